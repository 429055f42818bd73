/* Stand-in for Crashlytics' analytics event receiver (internal, not rebuilt). */
package sink;

import events.EventHandler;

public interface EventSink extends EventHandler {
}
