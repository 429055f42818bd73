/*
 * Stand-in for the push messaging (FCM) helper (not rebuilt): no messaging server is reached;
 * subscribing records the topic, which is all that the app asks of it.
 */
package com.orbitalsonic.sonicfcm;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SonicFCM {
    private static final Set<String> subscribedTopics = Collections.synchronizedSet(new LinkedHashSet<>());

    /** Subscribes the app to the push topic. */
    public static void b(Context context, String topic) {
        subscribedTopics.add(topic);
    }

    public static Set<String> subscribedTopics() {
        return Collections.unmodifiableSet(subscribedTopics);
    }
}
