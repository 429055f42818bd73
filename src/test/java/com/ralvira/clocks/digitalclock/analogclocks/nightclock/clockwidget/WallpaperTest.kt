/*
 * Draws single frames of the analog and digital live wallpaper engines onto a bitmap. It checks
 * chosen pixels against the face assets and against the hand and text colours, and native graphics
 * mode makes the drawing produce real pixels. Each test sets the clock item in WallpaperSettings
 * before drawing, hands the engine a BitmapSurface through attach and makes it visible. Idling
 * then lets the engine draw and post, and the surface counts each post. Frames are also saved as
 * PNG files under target.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import app.clockwidget.presets.ClockPresets
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.services.AnalogWallpaperService
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.services.DigitalWallpaperService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import settings.WallpaperSettings
import java.io.File

/** Jobs 9 and 10: the analog and digital live wallpapers drawing on a surface. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WallpaperTest {
    /** A surface whose canvas draws into a bitmap, standing for the one the system hands a wallpaper. */
    class BitmapSurface(width: Int, height: Int) : SurfaceHolder {
        /**
         * Every lockCanvas returns a fresh Canvas over this same bitmap, so each frame paints over
         * the last and the bitmap holds the latest frame.
         */
        val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        /**
         * Counts unlockCanvasAndPost calls, one per frame drawn.
         */
        var posted = 0
        /**
         * A real Surface of the same size from a one-image ImageReader, returned by getSurface.
         */
        private val surface = android.media.ImageReader.newInstance(width, height, android.graphics.PixelFormat.RGBA_8888, 1).surface
        override fun getSurface() = surface
        override fun lockCanvas() = Canvas(bitmap)
        override fun lockCanvas(dirty: Rect?) = Canvas(bitmap)
        override fun lockHardwareCanvas() = Canvas(bitmap)
        override fun unlockCanvasAndPost(canvas: Canvas) { posted++ }
        override fun getSurfaceFrame() = Rect(0, 0, bitmap.width, bitmap.height)
        /**
         * Callbacks are never stored or called, so only explicit engine calls drive drawing.
         */
        override fun addCallback(callback: SurfaceHolder.Callback) {}
        override fun removeCallback(callback: SurfaceHolder.Callback) {}
        override fun isCreating() = false
        @Deprecated("Deprecated in Java") override fun setType(type: Int) {}
        override fun setFixedSize(width: Int, height: Int) {}
        override fun setSizeFromLayout() {}
        override fun setFormat(format: Int) {}
        override fun setKeepScreenOn(screenOn: Boolean) {}
    }

    /** Puts the surface where the engine caches its holder and marks the engine shown. */
    private fun attach(engine: WallpaperService.Engine, holderProperty: String, surface: BitmapSurface) {
        // The engine's lazy holder property is backed by the field named after it with a $delegate
        // suffix, so storing lazyOf(surface) there makes its first read return the test surface.
        // mReportedVisible is the platform Engine's own visibility flag, set so the engine counts
        // as shown.
        engine.javaClass.getDeclaredField("$holderProperty\$delegate").apply { isAccessible = true }.set(engine, lazyOf(surface))
        WallpaperService.Engine::class.java.getDeclaredField("mReportedVisible").apply { isAccessible = true }.setBoolean(engine, true)
    }

    /**
     * The path is relative to the working directory.
     */
    private fun Bitmap.save(name: String) = File("target/$name.png").outputStream().use { compress(Bitmap.CompressFormat.PNG, 100, it) }

    /**
     * All pixels, row by row, for whole-frame searches and comparisons.
     */
    private fun Bitmap.pixels() = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun analogEngineDrawsBackgroundAndHandsEverySecondWithTheHandsMoving() {
        // Preset 0 uses the face asset round_clock1_bg, which is read below for comparison.
        WallpaperSettings.analogClockItem = ClockPresets.getRoundClock(0)
        val service = Robolectric.setupService(AnalogWallpaperService::class.java)
        val engine = service.onCreateEngine() as AnalogWallpaperService.AnalogWallpaperServiceEngine
        val surface = BitmapSurface(400, 800)
        attach(engine, "mySurface", surface)

        // One visibility change and an idle draw exactly one frame.
        engine.onVisibilityChanged(true)
        idle()
        assertEquals(1, surface.posted)
        val first = surface.bitmap.copy(Bitmap.Config.ARGB_8888, false)
        first.save("analog-frame")
        // The corner pixel (5, 5) shows the background fill.
        assertEquals(Color.parseColor("#202020"), first.getPixel(5, 5))
        // Pixel (120, 120) of the face asset is expected at (70, 400) of the frame.
        val face = app.assets.open("clocks/round_clock1_bg.png").use { android.graphics.BitmapFactory.decodeStream(it) }.getPixel(120, 120)
        assertEquals(face, first.getPixel(70, 400)) // on the face, beyond the longest hand's reach
        assertTrue(first.pixels().any { it == Color.rgb(229, 57, 53) }) // the second hand
        assertTrue(first.pixels().any { it == Color.WHITE }) // the hour hand
        // Captured to show that the hands move on the next frame.
        val secondAngle = engine.secondAngle

        // One second of looper time brings the next tick: a second post, a new second angle and
        // different pixels.
        idle(1000)
        assertEquals(2, surface.posted)
        assertNotEquals(secondAngle, engine.secondAngle)
        assertTrue(!first.pixels().contentEquals(surface.bitmap.pixels()))
    }

    @Test
    fun digitalEngineDrawsBackgroundAndTheTimeDateAndDay() {
        WallpaperSettings.digitalClockItem = ClockPresets.getDigitalClock(0)
        // The digital engine keeps its holder in mSurfaceHolder, and onCreate receives the surface
        // as well.
        val service = Robolectric.setupService(DigitalWallpaperService::class.java)
        val engine = service.onCreateEngine() as DigitalWallpaperService.DigitalWallpaperEngine
        val surface = BitmapSurface(400, 800)
        attach(engine, "mSurfaceHolder", surface)
        engine.onCreate(surface)

        engine.onVisibilityChanged(true)
        idle()
        assertEquals(1, surface.posted)
        surface.bitmap.save("digital-frame")
        val face = app.assets.open("clocks/digitalclock1_bg.png").use { android.graphics.BitmapFactory.decodeStream(it) }.getPixel(120, 120)
        // Pixel (120, 120) of digitalclock1_bg, the face of preset 0, is expected at (60, 300).
        assertEquals(face, surface.bitmap.getPixel(60, 300))
        assertTrue(surface.bitmap.pixels().any { it == Color.parseColor("#68fff5") }) // the time: PaintFactory colours the outer paint
        assertTrue(surface.bitmap.pixels().any { it == Color.WHITE }) // the date and the day
    }

    @Test
    fun everyDigitalTypeBuildsItsPaintsAndDrawsText() {
        val service = Robolectric.setupService(DigitalWallpaperService::class.java)
        val engine = service.onCreateEngine() as DigitalWallpaperService.DigitalWallpaperEngine
        // Twelve items from getDigitalClock and twelve from getDigitalRoundClock, 24 in all; each
        // assertion message names the failing clockImage.
        val items = (0 until 12).flatMap { listOf(ClockPresets.getDigitalClock(it), ClockPresets.getDigitalRoundClock(it)) }
        for (item in items) {
            WallpaperSettings.digitalClockItem = item
            // A new Paint has no typeface, so the typeface check below passes only if initPaints
            // sets one for this item.
            engine.innerPaint = android.graphics.Paint()
            engine.initPaints(item.clockImage)
            for (paint in listOf(engine.outerPaint, engine.middlePaint, engine.innerPaint)) {
                assertTrue(item.clockImage, paint.textSize > 0f && paint.typeface != null)
            }
            val frame = Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888)
            // drawClock draws through the engine's canvas field, pointed here at a fresh
            // transparent bitmap, so any non-zero pixel means something was drawn.
            engine.canvas = Canvas(frame)
            engine.drawClock(item.clockImage)
            assertTrue(item.clockImage, frame.pixels().any { it != 0 })
        }
    }
}
