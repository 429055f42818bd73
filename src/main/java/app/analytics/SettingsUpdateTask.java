/*
 * When shouldFlush is set, schedules a settings job for the given settings provider on the
 * controller's executor. In both cases call returns null without waiting for the job.
 */
package app.analytics;

import crash.CompletionRunnable;
import crash.CrashController;
import crash.SettingsJob;

import java.util.concurrent.Callable;

import tasks.TaskSource;

public final class SettingsUpdateTask implements Callable {
    public final CrashController controller;
    public final com.google.firebase.crashlytics.internal.settings.a_2 settingsProvider;
    public final boolean shouldFlush;

    @Override
    public final Object call() {
        if (!this.shouldFlush) return null;
        CrashController crashController = this.controller;
        SettingsJob settingsJob = new SettingsJob(crashController, this.settingsProvider);
        // A new TaskSource is made on each call and handed, with the job, to the
        // CompletionRunnable that the executor runs.
        TaskSource taskSource = new TaskSource();
        CompletionRunnable completionRunnable = new CompletionRunnable(settingsJob, taskSource);
        crashController.executor.execute(completionRunnable);
        return null;
    }

    public SettingsUpdateTask(boolean shouldFlush, CrashController controller,
            com.google.firebase.crashlytics.internal.settings.a_2 settingsProvider) {
        this.shouldFlush = shouldFlush;
        this.controller = controller;
        this.settingsProvider = settingsProvider;
    }
}
