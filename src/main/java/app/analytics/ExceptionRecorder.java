/*
 * Records an exception by reading the calling thread and the current time, then submitting a
 * record task to the queue held by the controller's exception handler.
 */
package app.analytics;

import crash.CrashController;
import crash.ExceptionRecordTask;
import crash.TaskQueue;
import crash.TaskRunnable;

public final class ExceptionRecorder {
    public final CrashController controller;

    public ExceptionRecorder(CrashController controller) {
        this.controller = controller;
    }

    public final void recordException(Exception exc) {
        com.google.firebase.crashlytics.internal.common.b_2 handler = this.controller.exceptionHandler;
        // The thread and the time are read here, at the call, not when the queued task runs.
        Thread currentThread = Thread.currentThread();
        long currentTimeMillis = System.currentTimeMillis();
        ExceptionRecordTask recordTask = new ExceptionRecordTask(handler, currentTimeMillis, exc, currentThread);
        TaskQueue queue = handler.d;
        queue.submit(new TaskRunnable(recordTask));
    }
}
