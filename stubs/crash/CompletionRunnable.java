/* Stand-in for Crashlytics' task bridge (internal, not rebuilt): runs a job and completes a task with its outcome. */
package crash;

import java.util.concurrent.Callable;

import tasks.TaskSource;

public final class CompletionRunnable implements Runnable {
    private final Callable<?> job;
    private final TaskSource source;

    public CompletionRunnable(Callable<?> job, TaskSource source) {
        this.job = job;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            source.setResult(job.call());
        } catch (Exception e) {
            source.setException(e);
        }
    }
}
