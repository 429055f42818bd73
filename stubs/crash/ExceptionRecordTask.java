/* Stand-in for Crashlytics' non-fatal record step (internal, not rebuilt). */
package crash;

import com.google.firebase.crashlytics.internal.common.b_2;

public final class ExceptionRecordTask implements Runnable {
    private final b_2 handler;
    private final long timestampMillis;
    private final Throwable error;
    private final Thread thread;

    public ExceptionRecordTask(b_2 handler, long timestampMillis, Throwable error, Thread thread) {
        this.handler = handler;
        this.timestampMillis = timestampMillis;
        this.error = error;
        this.thread = thread;
    }

    @Override
    public void run() {
        handler.record(timestampMillis, error, thread);
    }
}
