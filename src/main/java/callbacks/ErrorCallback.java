/*
 * Reports a failure as a message string only, with no exception attached.
 */
package callbacks;

public interface ErrorCallback {
    void onError(String message);
}
