/*
 * A proxy that wraps a binder under the same descriptor string that the Stub uses.
 */
package app.wrapper;

import android.os.IBinder;

import com.google.android.gms.internal.ads.wb;

public final class ObjectWrapperProxy extends wb implements IObjectWrapper {
    public ObjectWrapperProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamic.IObjectWrapper", 1);
    }
}
