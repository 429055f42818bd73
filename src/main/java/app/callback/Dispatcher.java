/*
 * Contract for running a command on a given executor and for dispatching events.
 */
package app.callback;

import java.util.concurrent.Executor;

import events.Event;

public interface Dispatcher {
    void execute( Executor executor,  Command command);

    void dispatchEvent( Event event);
}
