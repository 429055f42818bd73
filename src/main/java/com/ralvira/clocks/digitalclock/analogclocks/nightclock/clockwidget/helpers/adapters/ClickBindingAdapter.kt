/*
 * Wraps singleClick as a View extension, compiled into a Java class named ClickBindingAdapter.
 */
@file:JvmName("ClickBindingAdapter")

package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.adapters

import android.view.View

fun View.setOnRapidSafeClick(action: () -> Unit) {
    singleClick {
        action()
    }
}
