/*
 * Wraps the binder that ServiceManager stores; a non-null wrapper is what makes isConnected true.
 */
package app.clockwidget.presets;

import android.os.IBinder;

/**
 * The binder of a connected remote service.
 */
public final class ServiceBinder {
    public final IBinder binder;

    public ServiceBinder(IBinder binder) {
        this.binder = binder;
    }
}
