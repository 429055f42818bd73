/*
 * Runs tasks on the thread that built the manager. While service is null they are queued, and
 * runPendingTasks runs them once the caller has connected. Being connected is decided only by
 * whether service has been set.
 */
package app.clockwidget.presets;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * A connection to a remote service: tasks queued before it connects run once it does, and an
 * idle deadline is kept from the last activity.
 */
public final class ServiceManager {
    public static final long IDLE_TIMEOUT_MILLIS = 60_000L;

    public final ServiceHost host;
    public ServiceBinder service;
    public long idleDeadline;
    /**
     * Captured at construction, so the manager must be built on the thread that will use it.
     */
    private final Thread ownerThread = Thread.currentThread();
    private final List<Runnable> pendingTasks = new ArrayList<>();

    public ServiceManager(ServiceHost host) {
        this.host = host;
    }

    public boolean isConnected() {
        return service != null;
    }

    /** The connection is used only on the thread that created it. */
    public void checkThread() {
        if (Thread.currentThread() != ownerThread) {
            throw new IllegalStateException("Not on the service connection's thread");
        }
    }

    public void execute(Runnable task) {
        checkThread();
        if (isConnected()) {
            task.run();
        } else {
            pendingTasks.add(task);
        }
    }

    public void resetIdleTimer() {
        // With elapsedRealtime at 5,000 ms the deadline becomes 65,000; this clock keeps counting
        // through sleep and ignores wall-clock changes.
        idleDeadline = SystemClock.elapsedRealtime() + IDLE_TIMEOUT_MILLIS;
    }

    public void runPendingTasks() {
        // The list is copied and cleared first, so a task that queues another during the run
        // leaves it for the next call instead of changing the list being iterated.
        List<Runnable> tasks = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
