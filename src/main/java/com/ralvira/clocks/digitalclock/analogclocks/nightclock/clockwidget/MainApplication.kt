/*
 * Forces light mode for the whole app and starts one Koin container that uses this Application as
 * its Android context and loads koinModules.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.koin.koinModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MainApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Application.onCreate runs before any activity, so every screen opens in day mode
        // whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        initKoin()

    }

    fun initKoin() {
        // Koin keeps a single global container, so calling initKoin a second time fails because
        // one has already started.
        startKoin {
            androidContext(this@MainApplication)
            modules(koinModules)
        }
    }
}
