/* Stand-in for Crashlytics' breadcrumb source (internal, not rebuilt): takes analytics events as breadcrumbs. */
package events;

public interface EventSource extends EventHandler {
}
