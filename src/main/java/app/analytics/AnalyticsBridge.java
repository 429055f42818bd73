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
    public final ArrayList _pending;
    public volatile EventSource _deferred;
    public volatile EventSink _sink;

    /**
     * All fields are assigned before this is passed to the deferred service's registration, so the
     * registration never sees them unset.
     */
    public AnalyticsBridge(DeferredValue<AnalyticsService> deferredService) {
        DefaultEventSink sink = new DefaultEventSink();
        DefaultEventSource deferred = new DefaultEventSource();
        this._sink = sink;
        this._pending = new ArrayList();
        this._deferred = deferred;
        ((DeferredHolder) deferredService).register(new BridgeRegistration(this));
    }
}
