/*
 * Pairs a service connection with a connecting flag that starts true; nothing in this class ever
 * clears it.
 */
package app.clockwidget.presets;

/**
 * The state of one bind to a remote service.
 */
public final class ConnectionHolder {
    public boolean connecting = true;
    public final ServiceManager serviceManager;

    public ConnectionHolder(ServiceManager serviceManager) {
        this.serviceManager = serviceManager;
    }
}
