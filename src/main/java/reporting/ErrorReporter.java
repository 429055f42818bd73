/*
 * ErrorCallback that logs each message at error level under the ErrorReporter tag.
 */
package reporting;

import android.util.Log;

import callbacks.ErrorCallback;

/**
 * Logs the errors it is given.
 */
public class ErrorReporter implements ErrorCallback {
    @Override
    public void onError(String message) {
        Log.e("ErrorReporter", message);
    }
}
