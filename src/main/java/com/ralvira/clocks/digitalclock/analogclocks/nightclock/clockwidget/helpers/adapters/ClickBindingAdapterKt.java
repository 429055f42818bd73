/*
 * Attaches a click callback to a ConstraintLayout by wrapping it in an OnSingleClickListener, so
 * the callback runs only for clicks that listener passes on to onSingleClick.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.adapters;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import checks.NullChecks;

public final class ClickBindingAdapterKt {

    /**
     * The view and the callback are both null-checked first. Setting the listener replaces any
     * click listener already on the view, because a View keeps only one.
     */
    public static final void setOnRapidSafeClick(ConstraintLayout view, final callbacks.LanguageClickCallback rapidSafeClick) {
        NullChecks.checkNotNullParameter(view, "view");
        NullChecks.checkNotNullParameter(rapidSafeClick, "rapidSafeClick");
        view.setOnClickListener(new OnSingleClickListener() {
            public final void onSingleClick(View clicked) {
                NullChecks.checkNotNullParameter(clicked, "view");
                rapidSafeClick.onClick(clicked);
            }
        });
    }

}
