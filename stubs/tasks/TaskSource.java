/* Stand-in for Google Play services' task completion source (internal copy): completes once. */
package tasks;

public final class TaskSource {
    private boolean complete;

    public synchronized boolean setResult(Object value) {
        if (complete) return false;
        complete = true;
        return true;
    }

    public synchronized boolean setException(Exception error) {
        if (complete) return false;
        complete = true;
        return true;
    }
}
