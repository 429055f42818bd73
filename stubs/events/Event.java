/* Stand-in for Firebase's event type (internal, not rebuilt). */
package events;

public final class Event<T> {
}
