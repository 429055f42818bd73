package reporting;

import android.util.Log;

import callbacks.ErrorCallback;

/**
 * Logs the errors it is given and keeps the latest.
 */
public class ErrorReporter implements ErrorCallback {
    public volatile String lastError;

    @Override
    public void onError(String message) {
        lastError = message;
        Log.e("ErrorReporter", message);
    }
}
