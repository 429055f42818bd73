/*
 * Launches the app's starting activity under Robolectric, advances the main looper so delayed work
 * can run, follows one hand-off to a second activity, then renders the window to a PNG.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.ui.activities.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command: runs the app in Robolectric as Android does (the Application, then the
 * manifest's launcher activity, or MainActivity with -Dstart=main) and writes what the screen shows
 * to target/start-<launcher|main>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        // Any value other than main selects the manifest's launcher intent.
        val which = System.getProperty("start", "launcher")
        val app = RuntimeEnvironment.getApplication()
        val intent = if (which == "main") Intent(app, MainActivity::class.java)
        else app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        // setup takes the activity through create, start and resume until it is visible.
        var activity: Activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        // Ten idles of 500 ms advance five seconds of simulated time, so posted and delayed
        // main-thread work can run.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        // The entrance may have handed over to the next activity, which Android would now start.
        shadowOf(activity).nextStartedActivity?.let { next ->
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            // Two more seconds let the second activity's own delayed work run.
            repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        }
        val root = activity.window.decorView
        // The bitmap takes the decor view's laid-out size; at w360dp-h740dp-xhdpi, density 2, that
        // is about 720 by 1480 pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/start-$which.png")
        // PNG is lossless, so the quality value 100 has no effect.
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started ${activity.javaClass.simpleName}; screen written to ${out.absolutePath}")
    }
}
