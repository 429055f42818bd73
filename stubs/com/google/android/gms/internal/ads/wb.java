/* Stand-in for an internal class of Google Play services (not rebuilt): the base of a binder proxy. */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class wb implements IInterface {
    private final IBinder remote;

    public wb(IBinder remote, String descriptor, int firstTransactionCode) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
