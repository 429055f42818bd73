/*
 * Exposes the Koin-injected AppPreferences and forwards remote config checks to the
 * RemoteConfiguration singleton, passing its Boolean result straight to the caller.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.koin

import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.firebase.RemoteConfiguration

import network.InternetManager

import preferences.AppPreferences

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DIComponent : KoinComponent {
    /**
     * The injected properties resolve lazily, so Koin must be started with these modules before
     * first use.
     */
    val appPreferences: AppPreferences by inject()
    private val internetManager: InternetManager by inject()
    private val remoteConfiguration: RemoteConfiguration by inject()
    fun remoteConfigurationValue(response: (Boolean) -> Unit) {
        remoteConfiguration.checkRemoteConfig {
            response(it)
        }
    }

    fun appPreferencesValue() = appPreferences


}
