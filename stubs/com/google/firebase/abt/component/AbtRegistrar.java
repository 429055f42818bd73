/* Stand-in for Firebase A/B Testing's component registrar (not rebuilt): builds its component from a container. */
package com.google.firebase.abt.component;

import android.content.Context;

import components.InstanceContainer;

public final class AbtRegistrar {
    public static Object a(InstanceContainer container) {
        return new AbtComponent(container.get(Context.class));
    }

    public static final class AbtComponent {
        public final Context context;

        AbtComponent(Context context) {
            this.context = context;
        }
    }
}
