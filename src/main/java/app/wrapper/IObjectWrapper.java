/*
 * Declares the binder interface for the dynamic object wrapper descriptor. Stub.asInterface
 * returns null for a null binder, the local object when the binder is in this process and
 * implements the interface, and otherwise an ObjectWrapperProxy around the binder.
 */
package app.wrapper;

import android.os.IBinder;
import android.os.IInterface;

import ipc.BaseBinderStub;

public interface IObjectWrapper extends IInterface {

    public static abstract class Stub extends BaseBinderStub implements IObjectWrapper {
        public Stub() {
            super("com.google.android.gms.dynamic.IObjectWrapper");
        }

        public static IObjectWrapper asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            if (queryLocalInterface instanceof IObjectWrapper) {
                return (IObjectWrapper) queryLocalInterface;
            }
            return new ObjectWrapperProxy(iBinder);
        }
    }
}
