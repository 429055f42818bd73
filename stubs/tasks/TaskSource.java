/* Stand-in for Google Play services' task completion source (internal copy): completes once. */
package tasks;

public final class TaskSource {
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean setResult(Object value) {
        if (complete) return false;
        complete = true;
        result = value;
        return true;
    }

    public synchronized boolean setException(Exception error) {
        if (complete) return false;
        complete = true;
        exception = error;
        return true;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }
}
