/*
 * Runnable that carries one action, chosen by an integer type, plus an untyped argument and target
 * that each branch casts to the types it expects when run. Types 0 to 3 hand the argument to the
 * target object. Any other type completes a remote-service connection, storing the binder on the
 * service manager and draining its queued work. The two constructors differ only in parameter
 * order.
 */
package app.ads.nas;

import app.clockwidget.presets.ConnectionHolder;
import app.clockwidget.presets.Preconditions;
import app.clockwidget.presets.ServiceBinder;
import app.clockwidget.presets.ServiceLog;
import app.clockwidget.presets.ServiceManager;

import com.google.android.gms.internal.ads.ad2;
import com.google.android.gms.internal.ads.bf2;
import com.google.android.gms.internal.ads.cg2;
import com.google.android.gms.internal.ads.g60;
import com.google.android.gms.internal.ads.kv1;
import com.google.android.gms.internal.ads.ne2;
import com.google.android.gms.internal.ads.qd;
import com.google.android.gms.internal.ads.su0;
import com.google.android.gms.internal.ads.su1;
import com.google.android.gms.internal.ads.zzfwk;

import java.io.Serializable;

import validation.Checks;

public final class ActionRunnable implements Runnable {
    public final int type;

    public final Object argument;

    public final Object target;

    public ActionRunnable(Object argument, int type, Object target) {
        this.type = type;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Runs under the ConnectionHolder's lock so that the connecting flag and the connected check
     * change together. The flag is cleared even when a service is already connected, and in that
     * case the new binder is not stored.
     */
    private final void connectService() {
        synchronized (((ConnectionHolder) argument)) {
            ((ConnectionHolder) argument).connecting = false;
            if (!((ConnectionHolder) argument).serviceManager.isConnected()) {
                ServiceLog log = ((ConnectionHolder) argument).serviceManager.host.log;
                Preconditions.checkInitialized(log);
                log.verbose.log("Connected to remote service");
                ServiceManager serviceManager = ((ConnectionHolder) argument).serviceManager;
                ServiceBinder binder = (ServiceBinder) target;
                serviceManager.checkThread();
                Checks.checkNotNull(binder);
                // The binder is stored and the idle timer reset before runPendingTasks, so the
                // queued tasks run with the service already set.
                serviceManager.service = binder;
                serviceManager.resetIdleTimer();
                serviceManager.runPendingTasks();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The action performed is selected by the type given at construction.
        switch (this.type) {
            case 0:
                NasService nasService = (NasService) this.target;
                su0[] signals = (su0[]) this.argument;
                // Only the first array element is used; a null element makes this a no-op, and an
                // empty array throws ArrayIndexOutOfBoundsException.
                su0 signal = signals[0];
                if (signal != null) {
                    kv1 future = g60.D(signal);
                    nasService.signalQueue.b(future);
                    return;
                }
                return;
            case 1:
                qd lock = (qd) this.target;
                synchronized (lock) {
                }
                return;
            case 2:
                ((su1) this.target).r((zzfwk) this.argument);
                return;
            case 3:
                cg2 listener = (cg2) this.target;
                // The argument must be a String here; it is passed with event code 1012 to the
                // dispatcher reached through the listener.
                String message = (String) this.argument;
                bf2 dispatcher = ((ad2) listener.b).p.p;
                ne2 event = dispatcher.K();
                dispatcher.H(event, 1012, new androidx.appcompat.widget.l_2(event, message));
                return;
            default:
                connectService();
                return;
        }
    }

    public ActionRunnable(Object target, Serializable argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }
}
