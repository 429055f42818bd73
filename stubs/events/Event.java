/* Stand-in for Firebase's event type (internal, not rebuilt): a typed payload. */
package events;

public final class Event<T> {
    public final Class<T> type;
    public final T payload;

    public Event(Class<T> type, T payload) {
        this.type = type;
        this.payload = payload;
    }
}
