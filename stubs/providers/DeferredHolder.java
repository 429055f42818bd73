/* Stand-in for Firebase's deferred provider (internal, not rebuilt): hands the value to handlers once it is set. */
package providers;

import java.util.ArrayList;
import java.util.List;

import deferred.DeferredValue;

public final class DeferredHolder<T> implements DeferredValue<T> {
    private final List<Handler<T>> handlers = new ArrayList<>();
    private T value;

    public void register(Handler<T> handler) {
        T current;
        synchronized (this) {
            current = value;
            if (current == null) {
                handlers.add(handler);
                return;
            }
        }
        handler.handle(current);
    }

    public void set(T newValue) {
        List<Handler<T>> waiting;
        synchronized (this) {
            if (value != null) {
                throw new IllegalStateException("provide() can be called only once.");
            }
            value = newValue;
            waiting = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (Handler<T> handler : waiting) {
            handler.handle(newValue);
        }
    }
}
