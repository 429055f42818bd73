/* Stand-in for Firebase's event type (internal, not rebuilt): a typed payload. */
package events;

public final class Event<T> {
}
