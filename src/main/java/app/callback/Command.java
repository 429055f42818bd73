/*
 * A single action with no argument and no result; any input it needs is held by the implementing
 * object.
 */
package app.callback;

/**
 * A unit of work that a Dispatcher runs on an executor.
 */
public interface Command {
    void execute();
}
