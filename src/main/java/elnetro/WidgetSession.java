/*
 * Holds session data in one of two shapes: either a RemoteService target with a SessionOwner and a
 * ComponentName, leaving extra null, or a byte array, a string owner and an lz1 extra, leaving
 * target null.
 */
package elnetro;

import android.content.ComponentName;

import com.google.android.gms.internal.ads.cw1;
import com.google.android.gms.internal.ads.lz1;

import remote.RemoteService;

public final class WidgetSession implements cw1
{
    public RemoteService target;
    public final Object owner;
    public final Cloneable component;
    public final Object extra;

    public WidgetSession(RemoteService target, SessionOwner owner, ComponentName component)
    {
        this.target = target;
        this.owner = owner;
        this.component = component;
        extra = null;
    }

    public WidgetSession(byte[] component, String owner, lz1 extra)
    {
        this.component = component;
        this.owner = owner;
        this.extra = extra;
    }
}
