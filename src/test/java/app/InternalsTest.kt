/*
 * Robolectric tests pinning down analytics and crash-reporting glue, binder wrappers, flag
 * suppliers, drawing helpers and the data binding mapper. Each test builds its objects directly
 * and checks return values, ShadowLog entries or queued runnables. The global Koin context and the
 * system properties the flag test sets are reset after every test, so no state carries over.
 */
package app

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Binder
import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsBridge
import app.analytics.AnalyticsEventListener
import app.analytics.ExceptionRecorder
import app.analytics.SettingsUpdateTask
import app.clockwidget.presets.ClockPresetSource
import app.clockwidget.presets.ClockPresets
import app.wallpaper.LayoutUtils
import app.wallpaper.PaintFactory
import app.wallpaper.TextServices
import app.wrapper.IObjectWrapper
import app.wrapper.ObjectWrapperProxy
import com.google.android.gms.internal.ads.n30
import com.google.firebase.crashlytics.internal.common.b_2
import com.google.firebase.crashlytics.internal.settings.a_2
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.DataBinderMapperImpl
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.app
import crash.CrashController
import crash.TaskQueue
import events.EventHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import providers.DeferredHolder
import tracking.AnalyticsService

/** Jobs 18 and 19: analytics and crash-reporting glue, binder wrappers, flag suppliers and drawing helpers. */
@RunWith(RobolectricTestRunner::class)
class InternalsTest {
    /**
     * The flag suppliers read these properties when get is called, so a leftover value would
     * change other tests' results.
     */
    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("measurement.client.sessions.enabled")
        System.clearProperty("measurement.collection.enabled")
    }

    @Test
    fun analyticsEventsReachTheBridgeByOriginOnceTheServiceArrives() {
        // The bridge is attached to an empty holder and never referenced again, so the test relies
        // on it reacting once the service is set.
        val deferred = DeferredHolder<AnalyticsService>()
        AnalyticsBridge(deferred)
        val service = AnalyticsService()
        deferred.set(service)
        // Events with origin clx are expected as Crashlytics event logs and other origins as
        // breadcrumbs, in call order.
        service.logEvent("clx", "_ae", Bundle())
        service.logEvent("app", "screen_view", Bundle())
        assertEquals(listOf("Logging event _ae to Crashlytics", "Breadcrumb screen_view"),
            ShadowLog.getLogsForTag("FirebaseCrashlytics").map { it.msg })
    }

    @Test
    fun analyticsListenerDropsNamelessMessagesAndDefaultsTheParams() {
        val seen = mutableListOf<String>()
        val listener = AnalyticsEventListener()
        listener.defaultHandler = EventHandler { params, name -> seen += "$name:${params.size()}" }
        // A bundle without a name is dropped, one with a name but no params reaches the handler
        // with an empty bundle (open:0), and one whose params carry _o never reaches the default
        // handler.
        listener.onMessageReceived(1, Bundle())
        listener.onMessageReceived(1, Bundle().apply { putString("name", "open") })
        listener.onMessageReceived(1, Bundle().apply { putString("name", "crash"); putBundle("params", Bundle().apply { putString("_o", "clx") }) })
        assertEquals(listOf("open:0"), seen)
    }

    @Test
    fun recordedExceptionsCarryTheReportingThreadAndTime() {
        // The TaskQueue and the controller's executor both run work on the calling thread, so the
        // record exists once join returns.
        val handler = b_2(TaskQueue { it.run() })
        val recorder = ExceptionRecorder(CrashController(handler, { it.run() }))
        val error = IllegalStateException("lost")
        val before = System.currentTimeMillis()
        val reporter = Thread({ recorder.recordException(error) }, "reporter").apply { start(); join() }
        val record = handler.records().single()
        assertSame(error, record.error)
        assertEquals(reporter.name, record.threadName)
        assertTrue(record.timestampMillis in before..System.currentTimeMillis())
    }

    @Test
    fun settingsUpdateRunsOnTheControllersExecutorOnlyWhenAsked() {
        // This executor only collects runnables, so settings can be checked before and after the
        // queued work runs.
        val queued = mutableListOf<Runnable>()
        val controller = CrashController(b_2(TaskQueue { it.run() }), { queued += it })
        val provider = a_2().put("collect_reports", true)
        // With false the task returns null and queues nothing; with true it queues work, and
        // settings stay empty until that work runs.
        assertNull(SettingsUpdateTask(false, controller, provider).call())
        assertTrue(queued.isEmpty())
        SettingsUpdateTask(true, controller, provider).call()
        assertTrue(controller.settings.isEmpty())
        queued.single().run()
        assertEquals(mapOf("collect_reports" to true), controller.settings)
    }

    @Test
    fun objectWrapperIsLocalInItsProcessAndProxiedElsewhere() {
        val local = object : IObjectWrapper.Stub() {}
        // A stub in the same process comes back as itself through the usual AIDL local-interface
        // lookup.
        assertSame(local, IObjectWrapper.Stub.asInterface(local.asBinder()))
        val remote = Binder()
        // A plain Binder carries no local interface, so asInterface wraps it in a proxy that
        // returns the same binder.
        val proxy = IObjectWrapper.Stub.asInterface(remote)
        assertTrue(proxy is ObjectWrapperProxy)
        assertSame(remote, proxy!!.asBinder())
        assertNull(IObjectWrapper.Stub.asInterface(null))
    }

    @Test
    fun flagSuppliersReadTheirFlagsAndPresetsIndexTwelveClocks() {
        // The same instance gives true while the property is unset and false once it is set to
        // false, so the value is read on each get.
        assertEquals(true, ClockPresets.INSTANCE.get())
        System.setProperty("measurement.client.sessions.enabled", "false")
        assertEquals(false, ClockPresets.INSTANCE.get())
        assertEquals(false, ClockPresetSource.INSTANCE.get())
        System.setProperty("measurement.collection.enabled", "true")
        assertEquals(true, ClockPresetSource.ALT_INSTANCE.get())
        assertNotSame(ClockPresetSource.INSTANCE, ClockPresetSource.ALT_INSTANCE)

        val closing = n30()
        ClockPresetSource.INSTANCE.d(closing)
        assertEquals(1, closing.closedCount)
        assertThrows(ClassCastException::class.java) { ClockPresetSource.INSTANCE.d("not a listener") }

        // Preset indexes count from 0 while the names count from 1, so index 11 is round_clock12;
        // index 12 is past the end of the neon list.
        assertEquals("round_clock12_sec", ClockPresets.getRoundClock(11).clockSec)
        assertEquals("digitalclock1_bg", ClockPresets.getDigitalClock(0).clockBackground)
        assertThrows(IndexOutOfBoundsException::class.java) { ClockPresets.getNeonClock(12) }
    }

    /**
     * Native graphics mode supplies real font metrics, so the measured text bounds come out
     * non-zero.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun drawingHelpersMeasureColourAndOffset() {
        val paint = Paint()
        // The parsed colour is set on the paint passed in, and the returned Paint is a separate
        // object at the default colour; an unparsable string throws IllegalArgumentException.
        val fresh = PaintFactory.createColoredPaint("#FF0000", paint)
        assertEquals(Color.RED, paint.color)
        assertEquals(Paint().color, fresh.color)
        assertThrows(IllegalArgumentException::class.java) { PaintFactory.createColoredPaint("red-ish", paint) }

        val bounds = Rect()
        // measureText fills the supplied bounds with the text's extent, while the object it
        // returns is empty.
        val returned = TextServices.measureText("12:30", Paint().apply { textSize = 40f }, "12:30", 0, bounds)
        assertTrue(bounds.width() > 0 && bounds.height() > 0)
        assertTrue(returned.isEmpty)
        // The first service found is the Android dispatcher factory from kotlinx coroutines.
        assertEquals("kotlinx.coroutines.android.AndroidDispatcherFactory", TextServices.serviceIterator().next()!!.javaClass.name)

        // Rect(0, 20, 10, 0) has top 20 and bottom 0, so its width is 10 and its height -20; for
        // these inputs 65 is expected.
        assertEquals(65, LayoutUtils.computeOffset(Rect(0, 20, 10, 0), 3, 5))
        assertEquals("ab", LayoutUtils.concat("a", "b"))
    }

    @Test
    fun mapperTurnsTagsIntoLayoutsAndRejectsForeignViews() {
        val mapper = DataBinderMapperImpl()
        // Tags take the form layout/<name>_0; an unknown name or null gives 0 instead of throwing.
        assertEquals(R.layout.item_home, mapper.getLayoutId("layout/item_home_0"))
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"))
        assertEquals(0, mapper.getLayoutId(null))
        val view = View(app)
        // A layout the mapper does not bind gives null, an untagged view throws RuntimeException,
        // a tag for another layout throws IllegalArgumentException, and the view-array form gives
        // null for item_home.
        assertNull(mapper.getDataBinder(null, view, R.layout.admob_native_medium))
        assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, view, R.layout.item_home) }
        view.tag = "layout/item_language_0"
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, view, R.layout.item_home) }
        assertNull(mapper.getDataBinder(null, arrayOf(view), R.layout.item_home))
    }
}
