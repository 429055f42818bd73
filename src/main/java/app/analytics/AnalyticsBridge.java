/*
 * Starts with a default event sink, an empty pending list and a default breadcrumb source, then
 * registers a BridgeRegistration wrapping itself with the deferred service, which must be a
 * DeferredHolder or the cast throws.
 */
package app.analytics;

import app.clockwidget.presets.DefaultEventSource;

import deferred.DeferredValue;

import events.EventSource;

import java.util.ArrayList;

import providers.DeferredHolder;

import sink.DefaultEventSink;
import sink.EventSink;

import tracking.AnalyticsService;

public final class AnalyticsBridge {
    public final ArrayList pending;
    public volatile EventSource breadcrumbSource;
    public volatile EventSink sink;

    public AnalyticsBridge(DeferredValue<AnalyticsService> deferredService) {
        this.sink = new DefaultEventSink();
        this.pending = new ArrayList();
        this.breadcrumbSource = new DefaultEventSource();
        ((DeferredHolder) deferredService).register(new BridgeRegistration(this));
    }
}
