/*
 * Wraps a lambda in an OnSingleClickListener and sets it as the view's click listener, replacing
 * any earlier one.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.adapters

import android.view.View

/** Runs action on a click, ignoring repeated clicks that come too fast. */
fun View.singleClick(action: () -> Unit) {
    setOnClickListener(object : OnSingleClickListener() {
        override fun onSingleClick(view: View) = action()
    })
}
