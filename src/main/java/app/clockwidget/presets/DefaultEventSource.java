package app.clockwidget.presets;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import events.EventSource;

/**
 * Keeps the analytics events it is handed as breadcrumbs, by name.
 */
public final class DefaultEventSource implements EventSource {
    private final List<String> breadcrumbs = new ArrayList<>();

    @Override
    public synchronized void handle(Bundle params, String name) {
        breadcrumbs.add(name);
    }

    public synchronized List<String> breadcrumbs() {
        return new ArrayList<>(breadcrumbs);
    }
}
