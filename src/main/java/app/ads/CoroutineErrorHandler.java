/*
 * Coroutine exception handler, registered under CoroutineExceptionHandler.Key, that logs an
 * uncaught failure's message under the "adStatus" tag and passes the same text to the reporter
 * given at construction.
 */
package app.ads;

import android.util.Log;

import kotlinx.coroutines.CoroutineExceptionHandler;

import callbacks.ErrorCallback;

import kotlin.coroutines.AbstractCoroutineContextElement;

import kotlin.coroutines.CoroutineContext;

import reporting.ErrorReporter;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final ErrorCallback errorCallback;

    public CoroutineErrorHandler(ErrorReporter reporter) {
        super(CoroutineExceptionHandler.Key);
        this.errorCallback = reporter;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable error) {
        Log.e("adStatus", String.valueOf(error.getMessage()));
        // String.valueOf turns a missing message into the text "null", so the callback never
        // receives null.
        String message = String.valueOf(error.getMessage());
        this.errorCallback.onError(message);
    }
}
