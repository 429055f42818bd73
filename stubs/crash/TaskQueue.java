/* Stand-in for Crashlytics' background worker (internal, not rebuilt): runs submitted tasks in order on one executor. */
package crash;

import java.util.concurrent.Executor;

public final class TaskQueue {
    private final Executor executor;

    public TaskQueue(Executor executor) {
        this.executor = executor;
    }

    public void submit(TaskRunnable task) {
        executor.execute(task);
    }
}
