/*
 * Declares the Koin singletons: an AppPreferences backed by SharedPreferences, an InternetManager
 * built on the system ConnectivityManager, and a RemoteConfiguration that receives that
 * InternetManager. koinModules bundles all three modules for startup.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.koin

import android.content.Context
import android.net.ConnectivityManager

import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.firebase.RemoteConfiguration

import network.InternetManager

import preferences.AppPreferences

import org.koin.android.error.MissingAndroidContextException
import org.koin.dsl.module

private val managerModule = module {

    single {
        // Any failure to resolve the Android Context is rethrown as
        // MissingAndroidContextException, so a Koin setup without androidContext fails at the
        // first injection with this message.
        val context = try {
            get<Context>()
        } catch (e: Exception) {
            throw MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
        }

        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        InternetManager(
            connectivityManager = connectivityManager
        )

    }
}
private val firebaseModule = module {
    // The InternetManager comes from the managerModule single, so both modules must be loaded
    // together.
    single {
        RemoteConfiguration(
            internetManager = get<InternetManager>()
        )
    }
}

val koinModules = listOf( module {
    single {
        val context = try {
            get<Context>()
        } catch (e: Exception) {
            throw MissingAndroidContextException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
        }
        // All AppPreferences data lives in one private file named app_preferences.
        val sharedPrefs = context.getSharedPreferences(
            "app_preferences",
            Context.MODE_PRIVATE
        )
        AppPreferences(
            sharedPrefs = sharedPrefs
        )
    }
},managerModule, firebaseModule)
