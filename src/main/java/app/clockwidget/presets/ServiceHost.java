/*
 * Holds the log that a ServiceManager reaches through its host; the log field can be replaced.
 */
package app.clockwidget.presets;

/**
 * What a service connection runs in: its log.
 */
public final class ServiceHost {
    public ServiceLog log;

    public ServiceHost(ServiceLog log) {
        this.log = log;
    }
}
