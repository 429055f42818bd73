/*
 * Supplies a new main-looper Handler, typed as Any, each time it is invoked.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.services

import android.os.Handler
import android.os.Looper

object DigitalWallpaperHandlerProvider: () -> Any {
    override fun invoke(): Any {
        return Handler(Looper.getMainLooper())
    }

}
