/*
 * Runs when the deferred analytics service resolves and wires one listener into it, taking the
 * listener's two handlers from the bridge.
 */
package app.analytics;

import deferred.DeferredValue;
import tracking.AnalyticsService;

/**
 * Once the analytics service is available, routes its events to the bridge: crash-reporting
 * events to the sink, all others to the breadcrumb source.
 */
public final class BridgeRegistration implements DeferredValue.Handler<AnalyticsService> {
    public final AnalyticsBridge bridge;

    public BridgeRegistration(AnalyticsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void handle(AnalyticsService service) {
        AnalyticsEventListener listener = new AnalyticsEventListener();
        listener.crashlyticsHandler = bridge.sink;
        listener.defaultHandler = bridge.breadcrumbSource;
        // Each call registers a new listener, so handling the service twice routes every event
        // twice.
        service.registerListener(listener);
    }
}
