/*
 * Shared helpers for the Robolectric tests. They advance the main looper, read the app_preferences
 * file, set the connectivity the app sees, serve canned HTTP replies on loopback and find the
 * destination a nav host shows. idle only runs work due within the given looper time, so code that
 * waits on background threads uses idleUntil instead.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.sun.net.httpserver.HttpServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.InetSocketAddress
import java.time.Duration

val app: Context get() = RuntimeEnvironment.getApplication()

/**
 * With the default of 0 it runs only tasks already due; idle(1000) also runs those posted up to a
 * second ahead.
 */
fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Runs the main looper until the condition holds, for background work that posts back. */
fun idleUntil(condition: () -> Boolean) {
    // The deadline is wall-clock time, and the sleep gives background threads time to post before
    // the next idle.
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "condition not reached" }
        Thread.sleep(10)
        idle()
    }
}

fun prefs() = app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

fun setOnline(online: Boolean) {
    val manager = app.getSystemService(ConnectivityManager::class.java)
    if (!online) {
        // A null active network reads as offline.
        shadowOf(manager).setActiveNetworkInfo(null)
        return
    }
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    // Online means the active network reports the internet capability.
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/** A loopback HTTP server answering every GET with the given body and status. */
fun serve(body: String, status: Int = 200): HttpServer =
    HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // The server binds to a free port chosen at creation, and this root context answers every
        // path with the same reply.
        createContext("/") { exchange ->
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }

/**
 * The path is arbitrary, since the root context answers every path.
 */
val HttpServer.url get() = "http://127.0.0.1:${address.port}/config"

/**
 * Fails with an exception when no NavHostFragment has that id.
 */
fun FragmentActivity.navHost(id: Int) = supportFragmentManager.findFragmentById(id) as NavHostFragment

/** The destination fragment the host shows now. */
fun NavHostFragment.shown(): Fragment = childFragmentManager.primaryNavigationFragment!!
