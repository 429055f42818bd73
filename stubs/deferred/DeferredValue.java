/* Stand-in for Firebase's deferred component (internal, not rebuilt): a value that may arrive later. */
package deferred;

public interface DeferredValue<T> {
    interface Handler<T> {
        void handle(T value);
    }
}
