/* Stand-in for Crashlytics' settings provider (internal, not rebuilt): the settings currently in force. */
package com.google.firebase.crashlytics.internal.settings;

import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    private final Map<String, Object> settings = new HashMap<>();

    public synchronized a_2 put(String key, Object value) {
        settings.put(key, value);
        return this;
    }

    public synchronized Map<String, Object> getSettings() {
        return new HashMap<>(settings);
    }
}
