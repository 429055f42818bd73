/*
 * Debounces clicks using elapsedRealtime, which ignores changes to the wall clock. Each listener
 * instance keeps its own last accepted time.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.adapters;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a second click on the same view within MIN_CLICK_INTERVAL ms.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    public static final long MIN_CLICK_INTERVAL = 600L;
    /**
     * Starting at minus the interval lets the first click pass. For example, with now = 0, 0 -
     * (-600) = 600, which is not below 600.
     */
    private long lastClickTime = -MIN_CLICK_INTERVAL;

    public abstract void onSingleClick(View view);

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        // A rejected click does not update lastClickTime, so the window always counts from the
        // last accepted click.
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onSingleClick(view);
    }
}
