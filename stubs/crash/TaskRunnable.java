/* Stand-in for Crashlytics' queued task (internal, not rebuilt): runs its task and logs a failure. */
package crash;

import android.util.Log;

public final class TaskRunnable implements Runnable {
    public final Runnable task;

    public TaskRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (RuntimeException e) {
            Log.e("FirebaseCrashlytics", "Queued task failed", e);
        }
    }
}
