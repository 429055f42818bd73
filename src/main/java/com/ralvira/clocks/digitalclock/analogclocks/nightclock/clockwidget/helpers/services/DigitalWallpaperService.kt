/*
 * Renders a digital clock as an Android live wallpaper by drawing the current time, date and
 * weekday as three text strings on a canvas. The service creates engines. Each engine keeps three
 * paints that initPaints builds for a named clock type, and drawClock reads those paints to
 * measure and place text for the same type. If initPaints has not run, drawClock measures with
 * plain default paints. Both methods read WallpaperSettings.digitalClockItem and do nothing while
 * it is null. Surface and visibility callbacks post or cancel one shared draw task on a
 * main-thread handler, and formatNow turns date patterns into the strings drawClock draws.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.services

import settings.WallpaperSettings
import android.annotation.SuppressLint
import android.app.WallpaperColors
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import app.clockwidget.presets.Logger
import app.wallpaper.DigitalDrawTask
import app.wallpaper.LayoutUtils
import app.wallpaper.PaintFactory
import app.wallpaper.TextServices
import metrics.BaselineUtils
import metrics.OffsetUtils
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The service itself only creates engines. All drawing state lives in each engine, not in the
 * service.
 */
class DigitalWallpaperService : WallpaperService() {
    /**
     * Each call builds a new engine with its own paints, canvas field and surfaceReady flag. Two
     * engines alive at the same time share only the WallpaperSettings values they both read.
     */
    override fun onCreateEngine(): Engine = DigitalWallpaperEngine()

    /**
     * Declared inner so that the unqualified assets and resources used in initPaints reach the
     * enclosing service's assets and resources.
     */
    inner class DigitalWallpaperEngine : Engine() {


        // There are three paints, one per text line. In most drawClock branches outerPaint draws
        // the time, middlePaint the date and innerPaint the weekday. initPaints replaces these
        // objects rather than editing them, so anything still holding an earlier reference keeps
        // that earlier paint's settings.
        var innerPaint: Paint = Paint()
        var middlePaint: Paint = Paint()
        var outerPaint: Paint = Paint()


        // Set by the surface and visibility callbacks below. onSurfaceChanged posts a draw only
        // when this flag and isVisible are both true, and becoming hidden or losing the surface
        // clears it.
        var surfaceReady = false
        // Created on first use and bound to the main looper, so every posted draw runs on the main
        // thread. All callbacks in this engine post and cancel through this one handler.
        val handler by lazy {
            Handler(Looper.getMainLooper())
        }
        // Nullable and exposed as a plain field for Java callers. While it is null, drawClock
        // still formats and measures the strings but draws nothing.
        @JvmField var canvas: Canvas? = null

        // The service whose assets the draw task opens.
        @JvmField val service: Context = this@DigitalWallpaperService



        // Created once on first use and given this engine. Every post and removeCallbacks
        // therefore works on the same Runnable object. removeCallbacks matches by object identity,
        // so a new instance for each call would not cancel a draw that was already queued.
        val drawRunner: Runnable by lazy {
            DigitalDrawTask(this@DigitalWallpaperEngine)
        }

        // Reads the engine's surfaceHolder the first time this property is used and returns that
        // same holder from then on.
        val mSurfaceHolder: SurfaceHolder by lazy {
            surfaceHolder
        }

        // Parsed once when the engine is constructed. Color.parseColor throws
        // IllegalArgumentException for a malformed string, and that would abort engine
        // construction.
        @JvmField val backgroundColor = Color.parseColor("#202020")

        // Builds outerPaint, middlePaint and innerPaint for one clock type. Each paint gets a font
        // from assets, bold style, a size dimension and left alignment. Nothing changes when
        // WallpaperSettings.digitalClockItem is null; the item is only a gate, and the type comes from
        // typeClock. A type not listed here also leaves the paints as they were: the initial Paint
        // objects or those of an earlier call. Fonts are loaded from assets on every call.
        // Typeface.createFromAsset throws when a file is absent, and nothing here catches that.
        fun initPaints(typeClock: String) {
            // Read fresh on every call, so a changed setting is picked up the next time initPaints
            // runs. The value read here is only checked for null.
            val currentClockItem = WallpaperSettings.digitalClockItem
            currentClockItem?.let { it ->

                when (typeClock) {
                    "digitalclock1" -> {
                        // One font object serves all three paints of this type. Typeface.create
                        // with BOLD derives the bold style from it separately for each paint.
                        val trebuchet = Typeface.createFromAsset(assets, "fonts/trebuchet_ms.ttf")

                        // Starts from a brand-new Paint, so no size, typeface or color from the
                        // previously chosen type carries into this type's outer paint.
                        outerPaint = Paint()
                        val outerPaintTypeface = Typeface.create(trebuchet, Typeface.BOLD)
                        outerPaint.typeface = outerPaintTypeface
                        // getDimensionPixelSize resolves the dimension for the current screen as
                        // whole pixels. The result is converted to the Float that textSize
                        // expects.
                        outerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._40ssp).toFloat()
                        outerPaint.textAlign = Paint.Align.LEFT


                        val colorOptions1 = "#68fff5"

                        // middlePaint comes from PaintFactory, built from the hex color string and
                        // outerPaint. Typeface, size and alignment are set right after that call,
                        // so these three hold regardless of what the factory carries over from
                        // outerPaint.
                        middlePaint = PaintFactory.createColoredPaint(colorOptions1, outerPaint)
                        val middlePaintTypeface = Typeface.create(trebuchet, Typeface.BOLD)
                        middlePaint.typeface = middlePaintTypeface
                        middlePaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._20ssp).toFloat()
                        middlePaint.textAlign = Paint.Align.LEFT


                        val colorOptions2 = "#FFFFFF"

                        innerPaint = PaintFactory.createColoredPaint(colorOptions2, middlePaint)
                        val innerPaintTypeface = Typeface.create(trebuchet, Typeface.BOLD)
                        innerPaint.typeface = innerPaintTypeface
                        innerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._25ssp).toFloat()
                        innerPaint.textAlign = Paint.Align.LEFT
                        // Sets innerPaint's color once more after the factory call. The final
                        // weekday color is this value, whatever createColoredPaint applied.
                        innerPaint.color = Color.parseColor("#FFFFFF")
                    }
                    "digitalclock2" -> {
                    // This type uses two fonts. typeface serves only the outer (time) paint, and
                    // typeface2 serves the middle and inner paints, so the time has a different
                    // face from the date and weekday.
                    val typeface = Typeface.createFromAsset(assets, "fonts/wildcard3ital.ttf")
                    val typeface2 = Typeface.createFromAsset(assets, "fonts/digital7.ttf")

                    outerPaint = Paint()
                    val outerTypeface = Typeface.create(typeface, Typeface.BOLD)
                    outerPaint.typeface = outerTypeface
                    // All three paints of this type get the same size dimension. They differ only
                    // in font and color.
                    outerPaint.textSize = resources.getDimensionPixelSize(R.dimen._15ssp).toFloat()
                    outerPaint.textAlign = Paint.Align.LEFT

                    val colorOptions = "#0077ff"
                    // The blue string is the color argument for the middle paint. The inner paint
                    // is then derived from this middle paint and recolored at the end of the
                    // branch.
                    middlePaint = PaintFactory.createColoredPaint(colorOptions, outerPaint)
                    val middleTypeface = Typeface.create(typeface2, Typeface.BOLD)
                    middlePaint.typeface = middleTypeface
                    middlePaint.textSize =
                        resources.getDimensionPixelSize(R.dimen._15ssp).toFloat()
                    middlePaint.textAlign = Paint.Align.LEFT

                    val colorOptions1 = "#FFFFFF"

                    innerPaint = PaintFactory.createColoredPaint(colorOptions1, middlePaint)
                    val innerTypeface = Typeface.create(typeface2, Typeface.BOLD)
                    innerPaint.typeface = innerTypeface
                    innerPaint.textSize =
                        resources.getDimensionPixelSize(R.dimen._15ssp).toFloat()
                    innerPaint.textAlign = Paint.Align.LEFT
                    innerPaint.color = Color.parseColor("#FFFFFF")
                }
                    "digitalclock3" -> {
                        // A single font for all three paints, with the time larger than both date
                        // and weekday, which share one size.
                        val typeface = Typeface.createFromAsset(assets, "fonts/digital7.ttf")

                        outerPaint = Paint()
                        val outerPaintTypeface = Typeface.create(typeface, Typeface.BOLD)
                        outerPaint.typeface = outerPaintTypeface
                        outerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._35ssp).toFloat()
                        outerPaint.textAlign = Paint.Align.LEFT

                        val colorOptions1 = "#FFFFFF"

                        middlePaint = PaintFactory.createColoredPaint(colorOptions1, outerPaint)
                        val middlePaintTypeface = Typeface.create(typeface, Typeface.BOLD)
                        middlePaint.typeface = middlePaintTypeface
                        middlePaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._17ssp).toFloat()
                        middlePaint.textAlign = Paint.Align.LEFT

                        val colorOptions2 = "#FFFFFF"

                        innerPaint = PaintFactory.createColoredPaint(colorOptions2, middlePaint)
                        val innerPaintTypeface = Typeface.create(typeface, Typeface.BOLD)
                        innerPaint.typeface = innerPaintTypeface
                        innerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._17ssp).toFloat()
                        innerPaint.textAlign = Paint.Align.LEFT
                        innerPaint.color = Color.parseColor("#FFFFFF")
                    }
                    "digitalclock4" -> {
                        // Monospaced font for every paint in this type. With fixed-width digits
                        // the time's measured width does not change as digits change.
                        val typeface = Typeface.createFromAsset(assets, "fonts/digital7mono.ttf")

                        outerPaint = Paint()
                        val outerPaintTypeface = Typeface.create(typeface, Typeface.BOLD)
                        outerPaint.typeface = outerPaintTypeface
                        outerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._40ssp).toFloat()
                        outerPaint.textAlign = Paint.Align.LEFT

                        val colorOptions1 = "#FFFFFF"

                        middlePaint = PaintFactory.createColoredPaint(colorOptions1, outerPaint)
                        val middlePaintTypeface = Typeface.create(typeface, Typeface.BOLD)
                        middlePaint.typeface = middlePaintTypeface
                        middlePaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._20ssp).toFloat()
                        middlePaint.textAlign = Paint.Align.LEFT

                        val colorOptions2 = "#FFFFFF"

                        innerPaint = PaintFactory.createColoredPaint(colorOptions2, middlePaint)
                        val innerPaintTypeface = Typeface.create(typeface, Typeface.BOLD)
                        innerPaint.typeface = innerPaintTypeface
                        innerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._20ssp).toFloat()
                        innerPaint.textAlign = Paint.Align.LEFT
                        // innerPaint ends with a color that differs from colorOptions2. The
                        // explicit setter decides the weekday color, not the factory argument.
                        innerPaint.color = Color.parseColor("#fff701")
                    }
                    "digitalclock5" -> {
                        val typeface = Typeface.createFromAsset(assets, "fonts/digital7mono.ttf")

                        outerPaint = Paint()
                        val outerPaintTypeface = Typeface.create(typeface, Typeface.BOLD)
                        outerPaint.typeface = outerPaintTypeface
                        // The largest outer size in this method goes to this type. Its middle
                        // paint is larger than its inner paint.
                        outerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._45ssp).toFloat()
                        outerPaint.textAlign = Paint.Align.LEFT

                        val colorOptions1 = "#01a2ff"

                        middlePaint = PaintFactory.createColoredPaint(colorOptions1, outerPaint)
                        val middlePaintTypeface = Typeface.create(typeface, Typeface.BOLD)
                        middlePaint.typeface = middlePaintTypeface
                        middlePaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._25ssp).toFloat()
                        middlePaint.textAlign = Paint.Align.LEFT

                        val colorOptions2 = "#FFFFFF"

                        innerPaint = PaintFactory.createColoredPaint(colorOptions2, middlePaint)
                        val innerPaintTypeface = Typeface.create(typeface, Typeface.BOLD)
                        innerPaint.typeface = innerPaintTypeface
                        innerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._20ssp).toFloat()
                        innerPaint.textAlign = Paint.Align.LEFT
                        // The weekday color set here is the same string given to the factory for
                        // the middle paint, so the weekday matches the middle color rather than
                        // colorOptions2.
                        innerPaint.color = Color.parseColor("#01a2ff")
                    }
                    "digitalclock6" -> {
                        val trebuchet = Typeface.createFromAsset(assets, "fonts/trebuchet_ms.ttf")

                        outerPaint = Paint()
                        val outerPaintTypeface = Typeface.create(trebuchet, Typeface.BOLD)
                        outerPaint.typeface = outerPaintTypeface
                        outerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._30ssp).toFloat()
                        outerPaint.textAlign = Paint.Align.LEFT

                        val colorOptions1 = "#0ed900"

                        middlePaint = PaintFactory.createColoredPaint(colorOptions1, outerPaint)
                        val middlePaintTypeface = Typeface.create(trebuchet, Typeface.BOLD)
                        middlePaint.typeface = middlePaintTypeface
                        middlePaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._20ssp).toFloat()
                        middlePaint.textAlign = Paint.Align.LEFT

                        val colorOptions2 = "#FFFFFF"

                        innerPaint = PaintFactory.createColoredPaint(colorOptions2, middlePaint)
                        val innerPaintTypeface = Typeface.create(trebuchet, Typeface.BOLD)
                        innerPaint.typeface = innerPaintTypeface
                        innerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._20ssp).toFloat()
                        innerPaint.textAlign = Paint.Align.LEFT
                        // As in other branches, the last setter gives the weekday a color of its
                        // own, distinct from both factory arguments of this type.
                        innerPaint.color = Color.parseColor("#00d3ff")
                    }
                    "digitalclock7" -> {
                        val openSans = Typeface.createFromAsset(assets, "fonts/open_sans_bold.ttf")

                        outerPaint = Paint()
                        val outerPaintTypeface = Typeface.create(openSans, Typeface.BOLD)
                        outerPaint.typeface = outerPaintTypeface
                        outerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._40ssp).toFloat()
                        outerPaint.textAlign = Paint.Align.LEFT

                        val colorOptions1 = "#FFFFFF"

                        middlePaint = PaintFactory.createColoredPaint(colorOptions1, outerPaint)
                        val middlePaintTypeface = Typeface.create(openSans, Typeface.BOLD)
                        middlePaint.typeface = middlePaintTypeface
                        middlePaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._15ssp).toFloat()
                        middlePaint.textAlign = Paint.Align.LEFT

                        val colorOptions2 = "#FFFFFF"

                        innerPaint = PaintFactory.createColoredPaint(colorOptions2, middlePaint)
                        val innerPaintTypeface = Typeface.create(openSans, Typeface.BOLD)
                        innerPaint.typeface = innerPaintTypeface
                        innerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._20ssp).toFloat()
                        innerPaint.textAlign = Paint.Align.LEFT
                        innerPaint.color = Color.parseColor("#FFFFFF")
                    }
                    "digitalclock8" -> {
                        val openSans = Typeface.createFromAsset(assets, "fonts/open_sans_bold.ttf")

                        outerPaint = Paint()
                        val outerPaintTypeface = Typeface.create(openSans, Typeface.BOLD)
                        outerPaint.typeface = outerPaintTypeface
                        outerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._40ssp).toFloat()
                        outerPaint.textAlign = Paint.Align.LEFT

                        val colorOptions1 = "#00ff55"

                        middlePaint = PaintFactory.createColoredPaint(colorOptions1, outerPaint)
                        val middlePaintTypeface = Typeface.create(openSans, Typeface.BOLD)
                        middlePaint.typeface = middlePaintTypeface
                        middlePaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._20ssp).toFloat()
                        middlePaint.textAlign = Paint.Align.LEFT

                        val colorOptions2 = "#000000"

                        innerPaint = PaintFactory.createColoredPaint(colorOptions2, middlePaint)
                        val innerPaintTypeface = Typeface.create(openSans, Typeface.BOLD)
                        innerPaint.typeface = innerPaintTypeface
                        innerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._20ssp).toFloat()
                        innerPaint.textAlign = Paint.Align.LEFT
                        innerPaint.color = Color.parseColor("#000000")
                    }
                    "digitalclock9" -> {
                        val typeface = Typeface.createFromAsset(assets, "fonts/wildcard3ital.ttf")

                        outerPaint = Paint()
                        val outerPaintTypeface = Typeface.create(typeface, Typeface.BOLD)
                        outerPaint.typeface = outerPaintTypeface
                        outerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._25ssp).toFloat()
                        outerPaint.textAlign = Paint.Align.LEFT

                        val colorOptions1 = "#FFFFFF"

                        middlePaint = PaintFactory.createColoredPaint(colorOptions1, outerPaint)
                        val middlePaintTypeface = Typeface.create(typeface, Typeface.BOLD)
                        middlePaint.typeface = middlePaintTypeface
                        middlePaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._10ssp).toFloat()
                        middlePaint.textAlign = Paint.Align.LEFT

                        val colorOptions2 = "#FFFFFF"

                        innerPaint = PaintFactory.createColoredPaint(colorOptions2, middlePaint)
                        val innerPaintTypeface = Typeface.create(typeface, Typeface.BOLD)
                        innerPaint.typeface = innerPaintTypeface
                        innerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._10ssp).toFloat()
                        innerPaint.textAlign = Paint.Align.LEFT
                        innerPaint.color = Color.parseColor("#FFFFFF")
                    }
                    "digitalclock10" -> {
                        // Loaded from the extrabold file, and then Typeface.create still asks for
                        // the BOLD style on top of it.
                        val typeface = Typeface.createFromAsset(
                            assets,
                            "fonts/open_sans_extrabold.ttf"
                        )

                        outerPaint = Paint()
                        val outerPaintTypeface = Typeface.create(typeface, Typeface.BOLD)
                        outerPaint.typeface = outerPaintTypeface
                        outerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._30ssp).toFloat()
                        outerPaint.textAlign = Paint.Align.LEFT


                        // outerPaint gets an explicit color here, set after its typeface, size and
                        // alignment.
                        outerPaint.color = Color.parseColor("#fff700")


                        // Uses the qualified service reference. It reaches the same service assets
                        // that the unqualified assets calls in this method use.
                        val middleTypeface =
                            Typeface.createFromAsset(this@DigitalWallpaperService.assets, "fonts/wildcard33d.ttf")

                        // In this branch middlePaint starts from a new Paint instead of
                        // PaintFactory and outerPaint, so no factory color is applied. A new
                        // Paint's default color is opaque black.
                        middlePaint = Paint()
                        val middlePaintTypeface = Typeface.create(middleTypeface, Typeface.BOLD)
                        middlePaint.typeface = middlePaintTypeface
                        middlePaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._10ssp).toFloat()
                        middlePaint.textAlign = Paint.Align.LEFT


                        val colorOptions2 = "#FFFFFF"

                        // innerPaint is still derived from middlePaint through the factory. It
                        // uses the same 3D font loaded for the middle paint, at the same size.
                        innerPaint = PaintFactory.createColoredPaint(colorOptions2, middlePaint)
                        val innerPaintTypeface = Typeface.create(middleTypeface, Typeface.BOLD)
                        innerPaint.typeface = innerPaintTypeface
                        innerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._10ssp).toFloat()
                        innerPaint.textAlign = Paint.Align.LEFT
                        innerPaint.color = Color.parseColor("#FFFFFF")

                    }
                    "digitalclock11" -> {
                        val typeface = Typeface.createFromAsset(assets, "fonts/digital7mono.ttf")

                        outerPaint = Paint()
                        val outerPaintTypeface = Typeface.create(typeface, Typeface.BOLD)
                        outerPaint.typeface = outerPaintTypeface
                        outerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._30ssp).toFloat()
                        outerPaint.textAlign = Paint.Align.LEFT

                        val colorOptions1 = "#ff0000"

                        middlePaint = PaintFactory.createColoredPaint(colorOptions1, outerPaint)
                        val middlePaintTypeface = Typeface.create(typeface, Typeface.BOLD)
                        middlePaint.typeface = middlePaintTypeface
                        middlePaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._20ssp).toFloat()
                        middlePaint.textAlign = Paint.Align.LEFT

                        val colorOptions2 = "#1bb916"

                        innerPaint = PaintFactory.createColoredPaint(colorOptions2, middlePaint)
                        val innerPaintTypeface = Typeface.create(typeface, Typeface.BOLD)
                        innerPaint.typeface = innerPaintTypeface
                        innerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._20ssp).toFloat()
                        innerPaint.textAlign = Paint.Align.LEFT
                        // The final weekday color differs from both factory color strings of this
                        // branch. The last setter wins.
                        innerPaint.color = Color.parseColor("#1470a5")
                    }
                    "digitalclock12" -> {
                        val typeface = Typeface.createFromAsset(assets, "fonts/open_sans_bold.ttf")

                        outerPaint = Paint()
                        val outerPaintTypeface = Typeface.create(typeface, Typeface.BOLD)
                        outerPaint.typeface = outerPaintTypeface
                        outerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._40ssp).toFloat()
                        outerPaint.textAlign = Paint.Align.LEFT


                        // The color literal goes straight into the factory call instead of through
                        // a local, unlike the other branches.
                        middlePaint = PaintFactory.createColoredPaint("#ff0000", outerPaint)
                        val middlePaintTypeface = Typeface.create(typeface, Typeface.BOLD)
                        middlePaint.typeface = middlePaintTypeface
                        middlePaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._15ssp).toFloat()
                        middlePaint.textAlign = Paint.Align.LEFT

                        val colorOptions2 = "#FFFFFF"

                        innerPaint = PaintFactory.createColoredPaint(colorOptions2, middlePaint)
                        val innerPaintTypeface = Typeface.create(typeface, Typeface.BOLD)
                        innerPaint.typeface = innerPaintTypeface
                        innerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._15ssp).toFloat()
                        innerPaint.textAlign = Paint.Align.LEFT
                        innerPaint.color = Color.parseColor("#FFFFFF")
                    }
                    "digitalroundclock1" ->{
                        // The round clock types load one font for all three paints. The middle
                        // paint gets a smaller size dimension than the inner paint.
                        val typeface = Typeface.createFromAsset(assets, "fonts/wildcard3semital.ttf")

                        outerPaint = Paint()
                        val outerTypeface = Typeface.create(typeface, Typeface.BOLD)
                        outerPaint.typeface = outerTypeface
                        outerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._17ssp).toFloat()
                        outerPaint.textAlign = Paint.Align.LEFT
                        val colorOptions = "#00ff55"



                        middlePaint = PaintFactory.createColoredPaint(colorOptions, outerPaint)
                        val middleTypeface = Typeface.create(typeface, Typeface.BOLD)
                        middlePaint.typeface = middleTypeface
                        // The middle paint is the smallest of the three in this type. In drawClock
                        // that means the date box is the shortest of the three measured boxes.
                        middlePaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._7ssp).toFloat()
                        middlePaint.textAlign = Paint.Align.LEFT

                        val colorOptions1 = "#FFFFFF"

                        innerPaint = PaintFactory.createColoredPaint(colorOptions1, middlePaint)
                        val innerTypeface = Typeface.create(typeface, Typeface.BOLD)
                        innerPaint.typeface = innerTypeface
                        innerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._11ssp).toFloat()
                        innerPaint.textAlign = Paint.Align.LEFT
                        innerPaint.color = Color.parseColor("#FFFFFF")
                    }
                    "digitalroundclock2" ->{
                        // Same size scheme as digitalroundclock1, with a different font file and a
                        // different middle color.
                        val typeface = Typeface.createFromAsset(assets, "fonts/wildcard3half.ttf")

                        outerPaint = Paint()
                        val outerTypeface = Typeface.create(typeface, Typeface.BOLD)
                        outerPaint.typeface = outerTypeface
                        outerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._17ssp).toFloat()
                        outerPaint.textAlign = Paint.Align.LEFT

                        val colorOptions = "#ff0000"
                        middlePaint = PaintFactory.createColoredPaint(colorOptions, outerPaint)
                        val middleTypeface = Typeface.create(typeface, Typeface.BOLD)
                        middlePaint.typeface = middleTypeface
                        middlePaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._7ssp).toFloat()
                        middlePaint.textAlign = Paint.Align.LEFT


                        val colorOptions1 = "#FFFFFF"

                        innerPaint = PaintFactory.createColoredPaint(colorOptions1, middlePaint)
                        val innerTypeface = Typeface.create(typeface, Typeface.BOLD)
                        innerPaint.typeface = innerTypeface
                        innerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._11ssp).toFloat()
                        innerPaint.textAlign = Paint.Align.LEFT
                        innerPaint.color = Color.parseColor("#FFFFFF")
                    }
                    "digitalroundclock3" ->{
                        // The only round type in this group whose middle and inner paints share
                        // one size dimension.
                        val typeface = Typeface.createFromAsset(assets, "fonts/wildcard3semital.ttf")

                        outerPaint = Paint()
                        val outerTypeface = Typeface.create(typeface, Typeface.BOLD)
                        outerPaint.typeface = outerTypeface
                        outerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._17ssp).toFloat()
                        outerPaint.textAlign = Paint.Align.LEFT
                        val colorOptions = "#10d2c5"


                        // Middle paint
                        middlePaint = PaintFactory.createColoredPaint(colorOptions, outerPaint)
                        val middleTypeface = Typeface.create(typeface, Typeface.BOLD)
                        middlePaint.typeface = middleTypeface
                        middlePaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._11ssp).toFloat()
                        middlePaint.textAlign = Paint.Align.LEFT


                        val colorOptions1 = "#FFFFFF"

                        // Inner paint
                        innerPaint = PaintFactory.createColoredPaint(colorOptions1, middlePaint)
                        val innerTypeface = Typeface.create(typeface, Typeface.BOLD)
                        innerPaint.typeface = innerTypeface
                        innerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._11ssp).toFloat()
                        innerPaint.textAlign = Paint.Align.LEFT
                        innerPaint.color = Color.parseColor("#FFFFFF")
                    }
                    "digitalroundclock4" ->{
                        val typeface = Typeface.createFromAsset(assets, "fonts/wildcard3semital.ttf")

                        // Create outerPaint
                        outerPaint = Paint()
                        val outerTypeface = Typeface.create(typeface, Typeface.BOLD)
                        outerPaint.typeface = outerTypeface
                        outerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._17ssp).toFloat()
                        outerPaint.textAlign = Paint.Align.LEFT


                        val colorOptions = "#FFFFFF"
                        // Middle paint
                        middlePaint = PaintFactory.createColoredPaint(colorOptions, outerPaint)
                        val middleTypeface = Typeface.create(typeface, Typeface.BOLD)
                        middlePaint.typeface = middleTypeface
                        middlePaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._7ssp).toFloat()
                        middlePaint.textAlign = Paint.Align.LEFT


                        val colorOptions1 = "#FFFFFF"

                        innerPaint = PaintFactory.createColoredPaint(colorOptions1, middlePaint)
                        val innerTypeface = Typeface.create(typeface, Typeface.BOLD)
                        innerPaint.typeface = innerTypeface
                        innerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._11ssp).toFloat()
                        innerPaint.textAlign = Paint.Align.LEFT
                        innerPaint.color = Color.parseColor("#FFFFFF")
                    }
                    "digitalroundclock5" ->{
                        // Monospaced font with a large outer size. drawClock shows only the day of
                        // month as the date for this type, so the middle paint renders two digits.
                        val typeface = Typeface.createFromAsset(assets, "fonts/digital7mono.ttf")

                        // Create outerPaint
                        outerPaint = Paint()
                        val outerTypeface = Typeface.create(typeface, Typeface.BOLD)
                        outerPaint.typeface = outerTypeface
                        outerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._30ssp).toFloat()
                        outerPaint.textAlign = Paint.Align.LEFT


                        val colorOptions = "#FFFFFF"

                        // Middle paint
                        middlePaint = PaintFactory.createColoredPaint(colorOptions, outerPaint)
                        val middleTypeface = Typeface.create(typeface, Typeface.BOLD)
                        middlePaint.typeface = middleTypeface
                        middlePaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._17ssp).toFloat()
                        middlePaint.textAlign = Paint.Align.LEFT


                        val colorOptions1 = "#FFFFFF"

                        // Inner paint
                        innerPaint = PaintFactory.createColoredPaint(colorOptions1, middlePaint)
                        val innerTypeface = Typeface.create(typeface, Typeface.BOLD)
                        innerPaint.typeface = innerTypeface
                        innerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._17ssp).toFloat()
                        innerPaint.textAlign = Paint.Align.LEFT
                        innerPaint.color = Color.parseColor("#FFFFFF")
                    }
                    "digitalroundclock6" ->{
                        // All three color strings in this branch are black. The time, date and
                        // weekday end up with the same color string.
                        val typeface = Typeface.createFromAsset(assets, "fonts/chesstype.ttf")

                        // Create outerPaint
                        outerPaint = Paint()
                        val outerTypeface = Typeface.create(typeface, Typeface.BOLD)
                        outerPaint.typeface = outerTypeface
                        outerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._20ssp).toFloat()
                        outerPaint.textAlign = Paint.Align.LEFT

                        val colorOptions = "#000000"


                        // Middle paint
                        middlePaint = PaintFactory.createColoredPaint(colorOptions, outerPaint)
                        val middleTypeface2 = Typeface.create(typeface, Typeface.BOLD)
                        middlePaint.typeface = middleTypeface2
                        middlePaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._10ssp).toFloat()
                        middlePaint.textAlign = Paint.Align.LEFT


                        val colorOptions1 = "#000000"

                        // Inner paint
                        innerPaint = PaintFactory.createColoredPaint(colorOptions1, middlePaint)
                        // The local is named middleTypeface, but it is a fresh bold face applied
                        // to innerPaint. middlePaint got its own equal face a few lines above.
                        val middleTypeface = Typeface.create(typeface, Typeface.BOLD)
                        innerPaint.typeface = middleTypeface
                        innerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._15ssp).toFloat()
                        innerPaint.textAlign = Paint.Align.LEFT
                        innerPaint.color = Color.parseColor("#000000")
                    }
                    "digitalroundclock7" ->{
                        // One font file serves all three paints. The inner size dimension is
                        // larger than the middle one.
                        val typeface = Typeface.createFromAsset(assets, "fonts/bahnschrift.ttf")

                        // Create outerPaint
                        outerPaint = Paint()
                        val outerTypeface = Typeface.create(typeface, Typeface.BOLD)
                        outerPaint.typeface = outerTypeface
                        outerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._27ssp).toFloat()
                        outerPaint.textAlign = Paint.Align.LEFT


                        val colorOptions = "#FFFFFF"
                        // Middle paint
                        middlePaint = PaintFactory.createColoredPaint(colorOptions, outerPaint)
                        val middleTypeface2 = Typeface.create(typeface, Typeface.BOLD)
                        middlePaint.typeface = middleTypeface2
                        middlePaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._15ssp).toFloat()
                        middlePaint.textAlign = Paint.Align.LEFT


                        val colorOptions1 = "#FFFFFF"

                        // Inner paint
                        innerPaint = PaintFactory.createColoredPaint(colorOptions1, middlePaint)
                        val middleTypeface = Typeface.create(typeface, Typeface.BOLD)
                        innerPaint.typeface = middleTypeface
                        innerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._17ssp).toFloat()
                        innerPaint.textAlign = Paint.Align.LEFT
                        innerPaint.color = Color.parseColor("#FFFFFF")
                    }
                    "digitalroundclock8" ->{
                        // Two fonts: the first is used only for the outer time paint, and the
                        // second for the middle and inner paints.
                        val outerTypeface = Typeface.createFromAsset(assets, "fonts/ghiyastroke.ttf")
                        val middleTypeface = Typeface.createFromAsset(assets, "fonts/bahnschrift.ttf")



                        outerPaint = Paint()
                        val outerPaintTypeface = Typeface.create(outerTypeface, Typeface.BOLD)
                        outerPaint.typeface = outerPaintTypeface
                        outerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._35ssp).toFloat()
                        outerPaint.textAlign = Paint.Align.LEFT


                        val colorOptions = "#FFFFFF"

                        middlePaint = PaintFactory.createColoredPaint(colorOptions, outerPaint)
                        val middlePaintTypeface = Typeface.create(middleTypeface, Typeface.BOLD)
                        middlePaint.typeface = middlePaintTypeface
                        middlePaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._15ssp).toFloat()
                        middlePaint.textAlign = Paint.Align.LEFT

                        // colorOptions is passed again for the inner paint, so both factory calls
                        // in this branch receive the same color string.
                        innerPaint = PaintFactory.createColoredPaint(colorOptions, middlePaint)
                        val innerPaintTypeface = Typeface.create(middleTypeface, Typeface.BOLD)
                        innerPaint.typeface = innerPaintTypeface
                        innerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._15ssp).toFloat()
                        innerPaint.textAlign = Paint.Align.LEFT
                        innerPaint.color = Color.parseColor("#FFFFFF")
                    }
                    "digitalroundclock9" ->{
                        // The only round type whose three paints end with three different color
                        // strings. The factory gets two of them, and the third is set directly on
                        // innerPaint.
                        val typeface = Typeface.createFromAsset(assets, "fonts/fffforward.ttf")

                        // Create outerPaint
                        outerPaint = Paint()
                        val outerTypeface = Typeface.create(typeface, Typeface.BOLD)
                        outerPaint.typeface = outerTypeface
                        outerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._17ssp).toFloat()
                        outerPaint.textAlign = Paint.Align.LEFT


                        val colorOptions = "#ce1616"

                        // Middle paint
                        middlePaint = PaintFactory.createColoredPaint(colorOptions, outerPaint)
                        val middleTypeface = Typeface.create(typeface, Typeface.BOLD)
                        middlePaint.typeface = middleTypeface
                        middlePaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._10ssp).toFloat()
                        middlePaint.textAlign = Paint.Align.LEFT


                        val colorOptions1 = "#1622ce"

                        // Inner paint

                        innerPaint = PaintFactory.createColoredPaint(colorOptions1, middlePaint)
                        val innerPaintTypeface = Typeface.create(typeface, Typeface.BOLD)
                        innerPaint.typeface = innerPaintTypeface
                        innerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._10ssp).toFloat()
                        innerPaint.textAlign = Paint.Align.LEFT
                        // Overrides the color handed to the factory just above, so the weekday
                        // uses this third color.
                        innerPaint.color = Color.parseColor("#3ace16")
                    }
                    "digitalroundclock10" ->{
                        val typeface = Typeface.createFromAsset(assets, "fonts/fffforward.ttf")

                        // Create outerPaint
                        outerPaint = Paint()
                        val outerTypeface = Typeface.create(typeface, Typeface.BOLD)
                        outerPaint.typeface = outerTypeface
                        outerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._20ssp).toFloat()
                        outerPaint.textAlign = Paint.Align.LEFT


                        val colorOptions = "#ff0000"

                        // Middle paint
                        middlePaint = PaintFactory.createColoredPaint(colorOptions, outerPaint)
                        val middlePaintTypeface = Typeface.create(typeface, Typeface.BOLD)
                        middlePaint.typeface = middlePaintTypeface
                        middlePaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._10ssp).toFloat()
                        middlePaint.textAlign = Paint.Align.LEFT


                        val colorOptions1 = "#FFFFFF"

                        // Inner paint
                        innerPaint = PaintFactory.createColoredPaint(colorOptions1, middlePaint)
                        val innerPaintTypeface = Typeface.create(typeface, Typeface.BOLD)
                        innerPaint.typeface = innerPaintTypeface
                        innerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._10ssp).toFloat()
                        innerPaint.textAlign = Paint.Align.LEFT
                        innerPaint.color = Color.parseColor("#FFFFFF")
                    }
                    "digitalroundclock11" ->{
                        // Non-mono version of the seven-segment font. Middle and inner share a
                        // size that is smaller than the outer size.
                        val typeface = Typeface.createFromAsset(assets, "fonts/digital7.ttf")

                        // Create outerPaint
                        outerPaint = Paint()
                        val outerTypeface = Typeface.create(typeface, Typeface.BOLD)
                        outerPaint.typeface = outerTypeface
                        outerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._25ssp).toFloat()
                        outerPaint.textAlign = Paint.Align.LEFT


                        val colorOptions = "#FFFFFF"

                        // Middle paint
                        middlePaint = PaintFactory.createColoredPaint(colorOptions, outerPaint)
                        val middlePaintTypeface = Typeface.create(typeface, Typeface.BOLD)
                        middlePaint.typeface = middlePaintTypeface
                        middlePaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._17ssp).toFloat()
                        middlePaint.textAlign = Paint.Align.LEFT


                        val colorOptions1 = "#FFFFFF"

                        // Inner paint
                        innerPaint = PaintFactory.createColoredPaint(colorOptions1, middlePaint)
                        val innerPaintTypeface = Typeface.create(typeface, Typeface.BOLD)
                        innerPaint.typeface = innerPaintTypeface
                        innerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._17ssp).toFloat()
                        innerPaint.textAlign = Paint.Align.LEFT
                        innerPaint.color = Color.parseColor("#FFFFFF")
                    }
                    "digitalroundclock12" ->{
                        // Monospaced seven-segment font. The inner paint is set larger than the
                        // middle paint.
                        val typeface = Typeface.createFromAsset(assets, "fonts/digital7mono.ttf")

                        // Create outerPaint
                        outerPaint = Paint()
                        val outerTypeface = Typeface.create(typeface, Typeface.BOLD)
                        outerPaint.typeface = outerTypeface
                        outerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._25ssp).toFloat()
                        outerPaint.textAlign = Paint.Align.LEFT


                        val colorOptions = "#FFFFFF"

                        // Middle paint
                        middlePaint = PaintFactory.createColoredPaint(colorOptions, outerPaint)
                        val middlePaintTypeface = Typeface.create(typeface, Typeface.BOLD)
                        middlePaint.typeface = middlePaintTypeface
                        middlePaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._15ssp).toFloat()
                        middlePaint.textAlign = Paint.Align.LEFT


                        val colorOptions1 = "#FFFFFF"

                        // Inner paint
                        innerPaint = PaintFactory.createColoredPaint(colorOptions1, middlePaint)
                        val innerPaintTypeface = Typeface.create(typeface, Typeface.BOLD)
                        innerPaint.typeface = innerPaintTypeface
                        innerPaint.textSize =
                            resources.getDimensionPixelSize(R.dimen._17ssp).toFloat()
                        innerPaint.textAlign = Paint.Align.LEFT
                        innerPaint.color = Color.parseColor("#FFFFFF")
                    }
                }
            }

        }



        // Formats the current time, date and weekday, measures each string with the paint that
        // will draw it, and derives left x and baseline y values around the canvas center. It then
        // draws the three strings for one clock type. Positions are Int pixels built with integer
        // division, so odd sizes round down. Measuring runs even when canvas is null; only drawing
        // is skipped. Any type not named in the when uses the else layout.
        fun drawClock(typeClock: String) {
            val currentClockItem = WallpaperSettings.digitalClockItem
            // Nothing is drawn while the setting is null, even if a canvas is assigned. The item
            // value itself is not read inside the block.
            currentClockItem?.let { it ->

                when (typeClock) {
                    "digitalclock1" -> {
                        // Each formatNow call reads the clock on its own. A pattern that fails to
                        // format yields 00:00 for that string alone. EEE gives the abbreviated
                        // weekday name and MMMM the full month name.
                        val format1 = formatNow("EEE")
                        val ddmonthyyyy = formatNow("MMMM dd")

                        // kk is the hour field running from 1 to 24, so five minutes past midnight
                        // reads 24:05 rather than 00:05. Every branch below uses this same time
                        // pattern.
                        val currentTime = formatNow("kk:mm")



                        // A fresh Rect for each draw. It is passed to the first measureText call,
                        // and the Date lines below read rect2 as the date box.
                        val rect2 = Rect()
                        // Measures the date with middlePaint, with rect2 as the Rect argument. The
                        // returned Rect is then passed to the next measureText call, and the Time
                        // lines below use measurement1 for the time line.
                        val measurement1 = TextServices.measureText(
                            ddmonthyyyy,
                            middlePaint,
                            ddmonthyyyy,
                            0,
                            rect2
                        )
                        // Measures the time with outerPaint, passing measurement1 as the Rect
                        // argument. Its result becomes measurement2, which the next call
                        // overwrites.
                        val measurement2 = TextServices.measureText(
                            currentTime,
                            outerPaint,
                            currentTime,
                            0,
                            measurement1
                        )
                        // getTextBounds overwrites the Rect it is given with the weekday's bounds
                        // under innerPaint. From here on, measurement2 is the weekday box that the
                        // Day lines read.
                        innerPaint.getTextBounds(format1, 0, format1.length, measurement2)

                        // Drawing happens only when a canvas is assigned. The lambda parameter
                        // shadows the field, so one non-null value is used throughout the block.
                        canvas?.let { canvas ->
                            //Time
                            val baseline1: Int = BaselineUtils.computeBaseline(measurement1, 2, canvas.height / 2)
                            // Time line: BaselineUtils and OffsetUtils receive measurement1, the
                            // divisor 2 and half the canvas height or width. The Int values they
                            // return become the baseline and left x for drawText.
                            val offset1: Int = OffsetUtils.computeOffset(measurement1, 2, canvas.width / 2)

                            //Date
                            val y2 = canvas.height / 2 - Math.abs(measurement1.height()) - Math.abs(rect2.height()) / 2
                            // The date baseline computed above is one time-height plus half a
                            // date-height above center. With height 1920, a 90 px time box and a
                            // 40 px date box, y2 = 960 − 90 − 20 = 850.
                            val offset6: Int = OffsetUtils.computeOffset(rect2, 2, canvas.width / 2)

                            //Day
                            val y3 = canvas.height / 2 + Math.abs(measurement1.height()) + Math.abs(measurement2.height())
                            // The weekday goes below center by the time height plus its own
                            // height. With the same numbers and a 50 px weekday box, y3 = 960 + 90
                            // + 50 = 1100.
                            val offset7: Int = OffsetUtils.computeOffset(measurement2, 2, canvas.width / 2)

                            // drawText treats y as the text baseline and, with LEFT alignment, x
                            // as the left edge. Each x here is therefore where its string starts.
                            canvas.drawText(ddmonthyyyy, offset6.toFloat(), y2.toFloat(), middlePaint)
                            canvas.drawText(currentTime, offset1.toFloat(), baseline1.toFloat(), outerPaint)
                            canvas.drawText(format1, offset7.toFloat(), y3.toFloat(), innerPaint)
                        }


                    }
                    "digitalclock2" -> {
                        // dd/MM/yyyy puts the day of month first. digitalclock4 and digitalclock5
                        // use MM/dd, with the month first.
                        val format1 = formatNow("EEE")
                        val ddmonthyyyy = formatNow("dd/MM/yyyy")

                        val format6 = formatNow("kk:mm")



                        val rect2 = Rect()
                        val measurement1 = TextServices.measureText(
                            ddmonthyyyy,
                            middlePaint,
                            ddmonthyyyy,
                            0,
                            rect2
                        )
                        // Same measuring chain as digitalclock1: date into rect2, then time, then
                        // the weekday overwrites measurement2.
                        val measurement2 =
                            TextServices.measureText(format6, outerPaint, format6, 0, measurement1)
                        innerPaint.getTextBounds(format1, 0, format1.length, measurement2)
                        canvas?.let { canvas ->
                            //Time
                            val baseline1: Int = BaselineUtils.computeBaseline(measurement1, 2, canvas.height / 2)
                            val offset1: Int = OffsetUtils.computeOffset(measurement1, 2, canvas.width / 2)

                            //Date
                            val y3 = canvas.height / 2 + Math.abs(measurement1.height()) + Math.abs(rect2.height())
                            // Here the date sits below center and the weekday above. y5 subtracts
                            // the weekday height twice, so a 50 px weekday box at canvas height
                            // 1920 gives 960 − 100 = 860.
                            val offset6: Int = OffsetUtils.computeOffset(rect2, 2, canvas.width / 2)

                            //Day
                            val y5 = canvas.height / 2 - Math.abs(measurement2.height()) - Math.abs(measurement2.height())
                            val offset7: Int = OffsetUtils.computeOffset(measurement2, 2, canvas.width / 2)

                            // Drawing order only matters where strings overlap, and a later
                            // drawText paints over an earlier one.
                            canvas.drawText(format1, offset7.toFloat(), y5.toFloat(), innerPaint)
                            canvas.drawText(format6, offset1.toFloat(), baseline1.toFloat(), outerPaint)
                            canvas.drawText(ddmonthyyyy, offset6.toFloat(), y3.toFloat(), middlePaint)
                        }

                    }
                    "digitalclock3" -> {
                        val format1 = formatNow("EEE")
                        // Date without the year, day first.
                        val ddmonthyyyy = formatNow("dd/MM")

                        val format6 = formatNow("kk:mm")



                        val rect2 = Rect()
                        val measurement1 = TextServices.measureText(
                            ddmonthyyyy,
                            middlePaint,
                            ddmonthyyyy,
                            0,
                            rect2
                        )
                        val measurement2 =
                            TextServices.measureText(format6, outerPaint, format6, 0, measurement1)
                        innerPaint.getTextBounds(format1, 0, format1.length, measurement2)
                        canvas?.let { canvas ->
                            //Time
                            val y3 = canvas.height / 2 - Math.abs(measurement1.height()) / 2
                            // The time baseline above is half a time-height over center. For a 90
                            // px box, integer division gives 960 − 45 = 915.
                            val offset5: Int = OffsetUtils.computeOffset(measurement1, 2, canvas.width / 2)

                            //Day
                            val offset7: Int = LayoutUtils.computeOffset(measurement2, 2, canvas.height / 2)
                            // The weekday x is OffsetUtils' result for a center shifted left by
                            // the full weekday width, which places it left of the middle. Its y
                            // comes from LayoutUtils on the weekday box.
                            val offset8: Int = OffsetUtils.computeOffset(
                                measurement2,
                                2,
                                canvas.width / 2 - Math.abs(measurement2.width())
                            )

                            //Date
                            val offset9: Int = LayoutUtils.computeOffset(rect2, 2, canvas.height / 2)

                            // The date starts a quarter of the weekday width right of center. With
                            // width 1080 and a 120 px weekday box, x = 540 + 30 = 570.
                            canvas.drawText(ddmonthyyyy, (canvas.width / 2 + Math.abs(measurement2.width()) / 4).toFloat(), offset9.toFloat(), middlePaint)
                            canvas.drawText(format6, offset5.toFloat(), y3.toFloat(), outerPaint)
                            canvas.drawText(format1, offset8.toFloat(), offset7.toFloat(), innerPaint)
                        }


                    }
                    "digitalclock4" -> {
                        // EEEE gives the full weekday name, so this box is wider than in the EEE
                        // layouts.
                        val format1 = formatNow("EEEE")
                        val ddmonthyyyy = formatNow("MM/dd")

                        val format6 = formatNow("kk:mm")



                        val rect2 = Rect()
                        val measurement1 = TextServices.measureText(
                            ddmonthyyyy,
                            middlePaint,
                            ddmonthyyyy,
                            0,
                            rect2
                        )
                        val measurement2 =
                            TextServices.measureText(format6, outerPaint, format6, 0, measurement1)
                        innerPaint.getTextBounds(format1, 0, format1.length, measurement2)
                        canvas?.let { canvas ->
                            //Time
                            val y3 = canvas.height / 2 - Math.abs(measurement1.height()) / 2
                            val offset5: Int = OffsetUtils.computeOffset(measurement1, 2, canvas.width / 2)

                            //Date
                            val offset9: Int = LayoutUtils.computeOffset(rect2, 2, canvas.height / 2)
                            // x1 here and x2 below compute the same value, canvas center minus the
                            // date width. The date and weekday therefore start at one left edge:
                            // 540 − 200 = 340 for a 200 px date.
                            val x1 = canvas.width / 2 - Math.abs(rect2.width())

                            //Day
                            val baseline1: Int = BaselineUtils.computeBaseline(
                                rect2,
                                2,
                                LayoutUtils.computeOffset(rect2, 3, canvas.height / 2)
                            )
                            val x2 = canvas.width / 2 - Math.abs(rect2.width())

                            // The weekday baseline uses LayoutUtils with factor 3 inside
                            // BaselineUtils, while the date's y uses LayoutUtils with factor 2, so
                            // the two lines get different heights.
                            canvas.drawText(format6, offset5.toFloat(), y3.toFloat(), outerPaint)
                            canvas.drawText(ddmonthyyyy, x1.toFloat(), offset9.toFloat(), middlePaint)
                            canvas.drawText(format1, x2.toFloat(), baseline1.toFloat(), innerPaint)
                        }

                    }
                    "digitalclock5" -> {
                        val format1 = formatNow("EEEE")
                        val ddmonthyyyy = formatNow("MM/dd")

                        val format6 = formatNow("kk:mm")



                        val rect2 = Rect()
                        val measurement1 = TextServices.measureText(
                            ddmonthyyyy,
                            middlePaint,
                            ddmonthyyyy,
                            0,
                            rect2
                        )
                        val measurement2 =
                            TextServices.measureText(format6, outerPaint, format6, 0, measurement1)
                        innerPaint.getTextBounds(format1, 0, format1.length, measurement2)
                        canvas?.let { canvas ->
                            //Time
                            val y3 = canvas.height / 2 - Math.abs(measurement1.height())
                            // The time x is OffsetUtils' result pulled left by half the time
                            // height. For example, a result of 300 and a 90 px height gives 255.
                            val offset5: Int = OffsetUtils.computeOffset(
                                measurement1,
                                2,
                                canvas.width / 2
                            ) - Math.abs(measurement1.height()) / 2

                            //Date
                            val offset9: Int = LayoutUtils.computeOffset(rect2, 3, canvas.height / 2)
                            // The date x is pulled left by a full date height rather than half of
                            // it.
                            val offset8: Int = OffsetUtils.computeOffset(
                                rect2,
                                2,
                                canvas.width / 2
                            ) - Math.abs(rect2.height())

                            //Day
                            val offset7: Int = LayoutUtils.computeOffset(measurement2, 4, canvas.height / 2)
                            // The weekday baseline is LayoutUtils' value with factor 4, plus one
                            // weekday height.
                            val y5 = offset7 + Math.abs(measurement2.height())
                            val offset: Int = OffsetUtils.computeOffset(
                                measurement2,
                                2,
                                canvas.width / 2
                            ) - Math.abs(measurement2.height()) / 2

                            canvas.drawText(format6, offset5.toFloat(), y3.toFloat(), outerPaint)
                            canvas.drawText(ddmonthyyyy, offset8.toFloat(), offset9.toFloat(), middlePaint)
                            canvas.drawText(format1, offset.toFloat(), y5.toFloat(), innerPaint)
                        }

                    }
                    "digitalclock6" -> {
                        // Uses the same placement arithmetic as digitalclock2, with the full
                        // weekday name and a four-digit year.
                        val format1 = formatNow("EEEE")
                        val ddmonthyyyy = formatNow("dd/MM/yyyy")

                        val format6 = formatNow("kk:mm")



                        val rect2 = Rect()
                        val measurement1 = TextServices.measureText(
                            ddmonthyyyy,
                            middlePaint,
                            ddmonthyyyy,
                            0,
                            rect2
                        )
                        val measurement2 =
                            TextServices.measureText(format6, outerPaint, format6, 0, measurement1)
                        innerPaint.getTextBounds(format1, 0, format1.length, measurement2)

                        canvas?.let { canvas ->
                            //Time
                            val baseline1: Int = BaselineUtils.computeBaseline(measurement1, 2, canvas.height / 2)
                            val offset1: Int = OffsetUtils.computeOffset(measurement1, 2, canvas.width / 2)

                            //Date
                            val y3 = canvas.height / 2 + Math.abs(measurement1.height()) + Math.abs(rect2.height())
                            val offset6: Int = OffsetUtils.computeOffset(rect2, 2, canvas.width / 2)

                            //Day
                            val y5 = canvas.height / 2 - Math.abs(measurement2.height()) - Math.abs(measurement2.height())
                            val offset7: Int = OffsetUtils.computeOffset(measurement2, 2, canvas.width / 2)

                            canvas.drawText(format1, offset7.toFloat(), y5.toFloat(), innerPaint)
                            canvas.drawText(format6, offset1.toFloat(), baseline1.toFloat(), outerPaint)
                            canvas.drawText(ddmonthyyyy, offset6.toFloat(), y3.toFloat(), middlePaint)
                        }




                    }
                    "digitalclock7" -> {
                        // Same vertical placement as digitalclock1. Only the weekday x differs.
                        val format1 = formatNow("EEE")
                        val ddmonthyyyy = formatNow("MMMM dd")

                        val format6 = formatNow("kk:mm")



                        val rect2 = Rect()
                        val measurement1 = TextServices.measureText(
                            ddmonthyyyy,
                            middlePaint,
                            ddmonthyyyy,
                            0,
                            rect2
                        )
                        val measurement2 =
                            TextServices.measureText(format6, outerPaint, format6, 0, measurement1)
                        innerPaint.getTextBounds(format1, 0, format1.length, measurement2)
                        canvas?.let { canvas ->
                            //Time
                            val baseline1: Int = BaselineUtils.computeBaseline(measurement1, 2, canvas.height / 2)
                            val offset1: Int = OffsetUtils.computeOffset(measurement1, 2, canvas.width / 2)

                            //Date
                            val y2 = canvas.height / 2 - Math.abs(measurement1.height()) - Math.abs(rect2.height()) / 2
                            val offset6: Int = OffsetUtils.computeOffset(rect2, 2, canvas.width / 2)

                            //Day
                            val y3 = canvas.height / 2 + Math.abs(measurement1.height()) + Math.abs(measurement2.height())
                            // The weekday starts half its width right of center instead of being
                            // centered by OffsetUtils: 540 + 60 = 600 for a 120 px box.
                            val offset8: Int = canvas.width / 2 + Math.abs(measurement2.width()) / 2

                            canvas.drawText(ddmonthyyyy, offset6.toFloat(), y2.toFloat(), middlePaint)
                            canvas.drawText(format6, offset1.toFloat(), baseline1.toFloat(), outerPaint)
                            canvas.drawText(format1, offset8.toFloat(), y3.toFloat(), innerPaint)
                        }



                    }
                    "digitalclock8" -> {
                        val format1 = formatNow("EEE")
                        val ddmonthyyyy = formatNow("MMMM dd")

                        val format6 = formatNow("kk:mm")



                        val rect2 = Rect()
                        val measurement1 = TextServices.measureText(
                            ddmonthyyyy,
                            middlePaint,
                            ddmonthyyyy,
                            0,
                            rect2
                        )
                        val measurement2 = TextServices.measureText(
                            format6,
                            outerPaint,
                            format6,
                            0,
                            measurement1
                        )
                        innerPaint.getTextBounds(
                            format1,
                            0,
                            format1.length,
                            measurement2
                        )

                        canvas?.let { canvas ->
                            //Time
                            val y = canvas.height / 2 - Math.abs(measurement1.height())
                            // The time baseline is one full time-height above center. The weekday
                            // baseline comes from LayoutUtils with factor 2, and the date's from
                            // BaselineUtils on a LayoutUtils value with factor 4.
                            val offset6: Int = OffsetUtils.computeOffset(measurement1, 2, canvas.width / 2)

                            //Day
                            val y2 = LayoutUtils.computeOffset(measurement2, 2, canvas.height / 2)
                            val offset7: Int = OffsetUtils.computeOffset(measurement2, 2, canvas.width / 2)

                            //Date
                            val baseline1: Int = BaselineUtils.computeBaseline(
                                rect2,
                                2,
                                LayoutUtils.computeOffset(rect2, 4, canvas.height / 2)
                            )
                            val offset2: Int = OffsetUtils.computeOffset(rect2, 2, canvas.width / 2)

                            // Time, weekday and date are all horizontally placed by OffsetUtils on
                            // their own boxes.
                            canvas.drawText(format6, offset6.toFloat(), y.toFloat(), outerPaint)
                            canvas.drawText(format1, offset7.toFloat(), y2.toFloat(), innerPaint)
                            canvas.drawText(ddmonthyyyy, offset2.toFloat(), baseline1.toFloat(), middlePaint)
                        }




                    }

                    "digitalclock9" -> {
                        // In this branch middlePaint measures and draws the weekday and innerPaint
                        // the MM/dd date. outerPaint still draws the time.
                        val ddmonth = formatNow("MM/dd")
                        val format1 = formatNow("EEE")


                        val format6 = formatNow("kk:mm")



                        val rect2 = Rect()
                        // rect2 receives the weekday's bounds here, so in this branch rect2 is the
                        // weekday box, not the date box.
                        val measurement1 = TextServices.measureText(
                            format1,
                            middlePaint,
                            format1,
                            0,
                            rect2
                        )
                        val measurement2 = TextServices.measureText(
                            format6,
                            outerPaint,
                            format6,
                            0,
                            measurement1
                        )
                        // The date under innerPaint overwrites measurement2, and the Date lines
                        // below read it from there.
                        innerPaint.getTextBounds(
                            ddmonth,
                            0,
                            ddmonth.length,
                            measurement2
                        )
                        canvas?.let { canvas ->
                            //Date
                            val y = canvas.height / 2 - Math.abs(measurement2.height()) * 4
                            // The date baseline is four date-heights above center: for a 30 px
                            // box, y = 960 − 120 = 840. Its x is OffsetUtils' value less one date
                            // height.
                            val offset7: Int = OffsetUtils.computeOffset(
                                measurement2,
                                2,
                                canvas.width / 2
                            ) - Math.abs(measurement2.height())

                            //Day
                            val y2 = canvas.height / 2 - Math.abs(rect2.height()) * 6 - Math.abs(
                                rect2.height()
                            ) / 2
                            // The weekday baseline above is 6.5 weekday-heights over center by
                            // integer math: a 30 px box gives 960 − 180 − 15 = 765. Its x starts
                            // left of center by the date box's width plus its height.
                            val offset6: Int = canvas.width / 2 - Math.abs(measurement2.width()) - Math.abs(
                                measurement2.height()
                            )

                            //Time
                            val y3 = LayoutUtils.computeOffset(measurement1, 2, canvas.height / 2)
                            // The time x is OffsetUtils' value shifted left by one time height.
                            val offset5: Int = OffsetUtils.computeOffset(
                                measurement1,
                                2,
                                canvas.width / 2
                            ) - Math.abs(measurement1.height())

                            canvas.drawText(ddmonth, offset7.toFloat(), y.toFloat(), innerPaint)
                            canvas.drawText(format1, offset6.toFloat(), y2.toFloat(), middlePaint)
                            canvas.drawText(format6, offset5.toFloat(), y3.toFloat(), outerPaint)
                        }

                    }
                    "digitalclock10" -> {
                        // poptv holds the abbreviated weekday, digital7regular the dd/MM date and
                        // openbox the time, matching the paints they are drawn with below.
                        val poptv = formatNow("EEE")
                        val digital7regular = formatNow("dd/MM")

                        val openbox = formatNow("kk:mm")




                        val rect5 = Rect()
                        val item79 = TextServices.measureText(
                            digital7regular,
                            middlePaint,
                            digital7regular,
                            0,
                            rect5
                        )
                        val item80 = TextServices.measureText(openbox, outerPaint, openbox, 0, item79)

                        innerPaint.getTextBounds(
                            poptv,
                            0,
                            poptv.length,
                            item80
                        )
                        canvas?.let { canvas ->

                            //Time
                            val y = canvas.height / 2


                            // The time baseline is computed from a center moved down by one
                            // time-box height.
                            val y2: Int = BaselineUtils.computeBaseline(
                                item79,
                                2,
                                y + Math.abs(item79.height())
                            )



                            // The time is centered horizontally by OffsetUtils on the same box
                            // used for its baseline.
                            val x2: Int = OffsetUtils.computeOffset(
                                item79,
                                2,
                                canvas.width / 2
                            )



                            //Day
                            val y3: Int = canvas.height / 2 - Math.abs(item80.height()) * 2



                            // y3 above puts the weekday two weekday-heights over center. x3 starts
                            // it left of center by its width plus its height.
                            val x3 = canvas.width / 2 - Math.abs(item80.width()) - Math.abs(
                                item80.height()
                            )

                            //Date
                            val y4: Int = canvas.height / 2 - Math.abs(rect5.height()) * 2


                            val x4 = canvas.width / 2


                            // item86 is half the date width minus three date heights, and it is
                            // added to center to get x5. Width 1080 and a 200×40 date give 540 +
                            // 100 − 120 = 520. A date taller than a sixth of its width makes
                            // item86 negative and moves the date start left of center.
                            val item86 = Math.abs(rect5.width()) / 2 - rect5.height() * 3

                            val x5 = item86 + x4



                            // The time is drawn first, then the weekday and date, which sit above
                            // center in this layout.
                            canvas.drawText(openbox, x2.toFloat(), y2.toFloat(), outerPaint)
                            canvas.drawText(poptv, x3.toFloat(), y3.toFloat(), innerPaint)
                            canvas.drawText(digital7regular, x5.toFloat(), y4.toFloat(), middlePaint)

                        }

                    }
                    "digitalclock11" -> {
                        // digital7regular holds the weekday, poptv the dd/MM date and openbox the
                        // time.
                        val digital7regular = formatNow("EEE")
                        val poptv = formatNow("dd/MM")

                        val openbox = formatNow("kk:mm")






                        val item79 = Rect()
                        val item80 = TextServices.measureText(
                            poptv,
                            middlePaint,
                            poptv,
                            0,
                            item79
                        )


                        val item81 = TextServices.measureText(
                            openbox,
                            outerPaint,
                            openbox,
                            0,
                            item80
                        )
                        innerPaint.getTextBounds(digital7regular, 0, digital7regular.length, item81)
                        canvas?.let { canvas ->

                            //Time
                            val y = canvas.height / 2 - Math.abs(item80.height())


                            // x1 centers the time and then shifts it left by half its height.
                            // Width 1080 and a 300×90 time box give 540 − (45 + 150) = 345.
                            val x1 = canvas.width / 2 - (Math.abs(item80.height()) / 2 + Math.abs(item80.width()) / 2)

                            //Day
                            val y3: Int = BaselineUtils.computeBaseline(item81, 2, canvas.height / 2)

                            // The weekday is placed by BaselineUtils and OffsetUtils straight at
                            // the canvas center.
                            val x3: Int = OffsetUtils.computeOffset(item81, 2, canvas.width / 2)



                            //Date
                            val y2: Int = BaselineUtils.computeBaseline(
                                item79,
                                2,
                                LayoutUtils.computeOffset(item79, 2, canvas.height / 2)
                            )


                            // The date baseline comes from BaselineUtils on LayoutUtils' value for
                            // item79, which holds the date box.
                            val x2: Int = OffsetUtils.computeOffset(item79, 2, canvas.width / 2)



                            canvas.drawText(digital7regular, x3.toFloat(), y3.toFloat(), innerPaint)
                            canvas.drawText(openbox, x1.toFloat(), y.toFloat(), outerPaint)
                            canvas.drawText(poptv, x2.toFloat(), y2.toFloat(), middlePaint)
                        }

                    }
                    "digitalclock12" -> {
                        // item79 is the full weekday, digital7semihalfpro the MMM dd date and
                        // openbox the time.
                        val item79 = formatNow("EEEE")
                        val digital7semihalfpro = formatNow("MMM dd")
                        val openbox = formatNow("kk:mm")





                        val item80 = Rect()
                        val item81 = TextServices.measureText(
                            digital7semihalfpro,
                            middlePaint,
                            digital7semihalfpro,
                            0,
                            item80
                        )

                        val item83 = TextServices.measureText(
                            openbox,
                            outerPaint,
                            openbox,
                            0,
                            item81
                        )
                        innerPaint.getTextBounds(
                            item79,
                            0,
                            item79.length,
                            item83
                        )
                        canvas?.let { canvas ->
                            //Time
                            val y = canvas.height / 2 - Math.abs(item81.height())


                            // The time x is plain OffsetUtils centering, with no extra shift.
                            val x1 = OffsetUtils.computeOffset(item81, 2, canvas.width / 2)

                            //Date
                            val y3: Int = BaselineUtils.computeBaseline(
                                item80,
                                2,
                                canvas.height / 2 + Math.abs(item80.height())
                            )


                            // The date baseline starts from a center moved down by one date
                            // height.
                            val x3: Int = OffsetUtils.computeOffset(item80, 2, canvas.width / 2)

                            //Day
                            val offset5: Int = BaselineUtils.computeBaseline(
                                item83,
                                2,
                                LayoutUtils.computeOffset(item83, 2, canvas.height / 2)
                            )



                            // The weekday baseline comes from BaselineUtils over LayoutUtils on
                            // the weekday box.
                            val x4: Int = OffsetUtils.computeOffset(item83, 2, canvas.width / 2)

                            canvas.drawText(item79, x4.toFloat(), offset5.toFloat(), innerPaint)
                            canvas.drawText(openbox, x1.toFloat(), y.toFloat(), outerPaint)
                            canvas.drawText(digital7semihalfpro, x3.toFloat(), y3.toFloat(), middlePaint)
                        }

                    }
                    "digitalroundclock11" -> {
                        // item79 is the weekday, openbox the MMM dd date and timefsdfsdf the time.
                        val item79 = formatNow("EEE")
                        val openbox = formatNow("MMM dd")
                        val timefsdfsdf = formatNow("kk:mm")


                        val item80 = Rect()
                        val item81 = TextServices.measureText(
                            openbox,
                            middlePaint,
                            openbox,
                            0,
                            item80
                        )


                        val item82 = TextServices.measureText(
                            timefsdfsdf,
                            outerPaint,
                            timefsdfsdf,
                            0,
                            item81
                        )
                        innerPaint.getTextBounds(
                            item79,
                            0,
                            item79.length,
                            item82
                        )

                        canvas?.let { canvas ->
                            //Time
                            val y2: Int = BaselineUtils.computeBaseline(item81, 2, canvas.height / 2)


                            // The time baseline and x both come straight from the canvas center.
                            val x1 = OffsetUtils.computeOffset(item81, 2, canvas.width / 2)


                            //Date
                            val y = LayoutUtils.computeOffset(item82, 3, canvas.height / 2)


                            // The date line's y comes from LayoutUtils on item82, the weekday box,
                            // with factor 3. Its x comes from item80, the date box.
                            val x2: Int = OffsetUtils.computeOffset(item80, 2, canvas.width / 2)


                            //Day
                            val y3: Int = canvas.height / 2 - Math.abs(item82.height()) * 2


                            // The weekday sits two weekday-heights above center and is centered on
                            // its own box.
                            val x3: Int = OffsetUtils.computeOffset(item82, 2, canvas.width / 2)



                            canvas.drawText(item79, x3.toFloat(), y3.toFloat(), innerPaint)
                            canvas.drawText(timefsdfsdf, x1.toFloat(), y2.toFloat(), outerPaint)
                            canvas.drawText(openbox, x2.toFloat(), y.toFloat(), middlePaint)

                        }

                    }
                    "digitalroundclock12" -> {
                        // Full dd/MM/yyyy date with the abbreviated weekday. The else branch
                        // repeats this layout arithmetic.
                        val item79 = formatNow("EEE")
                        val openbox = formatNow("dd/MM/yyyy")
                        val timefsdfsdf = formatNow("kk:mm")


                        val item80 = Rect()
                        val item81 = TextServices.measureText(
                            openbox,
                            middlePaint,
                            openbox,
                            0,
                            item80
                        )

                        val item82 = TextServices.measureText(
                            timefsdfsdf,
                            outerPaint,
                            timefsdfsdf,
                            0,
                            item81
                        )
                        innerPaint.getTextBounds(
                            item79,
                            0,
                            item79.length,
                            item82
                        )
                        canvas?.let { canvas ->
                            //Time
                            val y = canvas.height / 2 - Math.abs(item81.height()) / 2


                            // x1 subtracts a quarter of the time height from OffsetUtils' value:
                            // 300 and 90 give 300 − 22 = 278 with integer division.
                            val x1 = OffsetUtils.computeOffset(item81, 2, canvas.width / 2) - Math.abs(item81.height()) / 4


                            //Day
                            val y2: Int = canvas.height / 2 + Math.abs(item82.height())



                            // The weekday baseline is one weekday height below center. Because x
                            // is center minus the full weekday width, the text ends at the center
                            // line.
                            val x3: Int = canvas.width / 2 - Math.abs(item82.width())



                            //Date
                            val offset5: Int = LayoutUtils.computeOffset(item80, 3, canvas.height / 2)


                            // The date y comes from LayoutUtils with factor 3 on the date box, and
                            // its x is centered on the same box.
                            val x4: Int = OffsetUtils.computeOffset(item80, 2, canvas.width / 2)




                            canvas.drawText(timefsdfsdf, x1.toFloat(), y.toFloat(), outerPaint)
                            canvas.drawText(item79, x3.toFloat(), y2.toFloat(), innerPaint)
                            canvas.drawText(openbox, x4.toFloat(), offset5.toFloat(), middlePaint)

                        }

                    }
                    "digitalroundclock10" -> {
                        // openbox holds the full weekday and openbox2 the MMM dd date.
                        val openbox = formatNow("EEEE")
                        val openbox2 = formatNow("MMM dd")

                        val timefsdfsdf = formatNow("kk:mm")






                        val item80 = Rect()
                        val item81 = TextServices.measureText(
                            openbox2,
                            middlePaint,
                            openbox2,
                            0,
                            item80
                        )
                        val item82 = TextServices.measureText(
                            timefsdfsdf,
                            outerPaint,
                            timefsdfsdf,
                            0,
                            item81
                        )
                        innerPaint.getTextBounds(
                            openbox,
                            0,
                            openbox.length,
                            item82
                        )
                        canvas?.let { canvas ->
                            //Time
                            val y2: Int = BaselineUtils.computeBaseline(item81, 2, canvas.height / 2)


                            val x1 = OffsetUtils.computeOffset(item81, 2, canvas.width / 2)



                            //Date
                            val y3: Int = canvas.height / 2

                            // y4 lifts the date two date-heights above center: 960 − 80 = 880 for
                            // a 40 px box.
                            val y4: Int = y3 - (Math.abs(item80.height()) + Math.abs(item80.height()))


                            val x2 = OffsetUtils.computeOffset(item80, 2, canvas.width / 2)



                            //Day
                            val offset5: Int = BaselineUtils.computeBaseline(
                                item82,
                                4,
                                LayoutUtils.computeOffset(item82, 2, canvas.height / 2)
                            )




                            // BaselineUtils receives 4 here instead of the usual 2, together with
                            // LayoutUtils' value for the weekday box.
                            val x3: Int = OffsetUtils.computeOffset(item82, 2, canvas.width / 2)



                            canvas.drawText(openbox, x3.toFloat(), offset5.toFloat(), innerPaint)
                            canvas.drawText(timefsdfsdf, x1.toFloat(), y2.toFloat(), outerPaint)
                            canvas.drawText(openbox2, x2.toFloat(), y4.toFloat(), middlePaint)
                        }

                    }

                    "digitalroundclock1" -> {
                        // digitalroundclock1 and digitalroundclock2 run the same formats and
                        // arithmetic. They differ only in the paints initPaints built for them.
                        val item79 = formatNow("EEE")
                        val openbox = formatNow("dd/MM/yyyy")
                        val timefsdfsdf = formatNow("kk:mm")


                        val rect4 = Rect()
                        val item80 = TextServices.measureText(
                            openbox,
                            middlePaint,
                            openbox,
                            0,
                            rect4
                        )



                        val item82 = TextServices.measureText(
                            timefsdfsdf,
                            outerPaint,
                            timefsdfsdf,
                            0,
                            item80
                        )
                        innerPaint.getTextBounds(
                            item79,
                            0,
                            item79.length,
                            item82
                        )
                        canvas?.let { canvas ->
                            //Time
                            val y = canvas.height / 2 - Math.abs(item80.height()) * 2


                            // The time baseline above is two time-heights over center: 960 − 180 =
                            // 780 for a 90 px box.
                            val x1: Int = OffsetUtils.computeOffset(item80, 2, canvas.width / 2)


                            //Day
                            val offset5: Int = BaselineUtils.computeBaseline(
                                item82,
                                2,
                                LayoutUtils.computeOffset(item82, 3, canvas.height / 2)
                            )


                            val x2: Int = OffsetUtils.computeOffset(item82, 2, canvas.width / 2)



                            //Date

                            val y3: Int = LayoutUtils.computeOffset(rect4, 8, canvas.height / 2)


                            // The date y uses LayoutUtils with factor 8, the largest factor passed
                            // in this method.
                            val x3: Int = OffsetUtils.computeOffset(rect4, 2, canvas.width / 2)



                            canvas.drawText(item79, x2.toFloat(), offset5.toFloat(), innerPaint)
                            canvas.drawText(timefsdfsdf, x1.toFloat(), y.toFloat(), outerPaint)
                            canvas.drawText(openbox, x3.toFloat(), y3.toFloat(), middlePaint)
                        }

                    }
                    "digitalroundclock2" -> {
                        // Same steps as digitalroundclock1.
                        val item79 = formatNow("EEE")
                        val openbox = formatNow("dd/MM/yyyy")
                        val timefsdfsdf = formatNow("kk:mm")


                        val rect4 = Rect()
                        val item80 = TextServices.measureText(
                            openbox,
                            middlePaint,
                            openbox,
                            0,
                            rect4
                        )


                        val item82 = TextServices.measureText(
                            timefsdfsdf,
                            outerPaint,
                            timefsdfsdf,
                            0,
                            item80
                        )
                        innerPaint.getTextBounds(
                            item79,
                            0,
                            item79.length,
                            item82
                        )
                        canvas?.let { canvas ->
                            //Time
                            val y = canvas.height / 2 - Math.abs(item80.height()) * 2


                            val x1: Int = OffsetUtils.computeOffset(item80, 2, canvas.width / 2)


                            //Day
                            val offset5: Int = BaselineUtils.computeBaseline(
                                item82,
                                2,
                                LayoutUtils.computeOffset(item82, 3, canvas.height / 2)
                            )


                            val x2: Int = OffsetUtils.computeOffset(item82, 2, canvas.width / 2)



                            //Date

                            val y3: Int = LayoutUtils.computeOffset(rect4, 8, canvas.height / 2)


                            val x3: Int = OffsetUtils.computeOffset(rect4, 2, canvas.width / 2)



                            canvas.drawText(item79, x2.toFloat(), offset5.toFloat(), innerPaint)
                            canvas.drawText(timefsdfsdf, x1.toFloat(), y.toFloat(), outerPaint)
                            canvas.drawText(openbox, x3.toFloat(), y3.toFloat(), middlePaint)
                        }

                    }
                    "digitalroundclock3" -> {
                        // Shorter MM/dd date, with the abbreviated weekday.
                        val item79 = formatNow("EEE")
                        val openbox = formatNow("MM/dd")
                        val timefsdfsdf = formatNow("kk:mm")




                        val rect4 = Rect()
                        val item80 = TextServices.measureText(
                            openbox,
                            middlePaint,
                            openbox,
                            0,
                            rect4
                        )
                        val item82 = TextServices.measureText(
                            timefsdfsdf,
                            outerPaint,
                            timefsdfsdf,
                            0,
                            item80
                        )
                        innerPaint.getTextBounds(
                            item79,
                            0,
                            item79.length,
                            item82
                        )
                        canvas?.let { canvas ->
                            //Time
                            val offset7: Int = BaselineUtils.computeBaseline(
                                item80,
                                2,
                                LayoutUtils.computeOffset(item80, 2, canvas.height / 2)
                            )


                            // The time baseline comes from BaselineUtils on a LayoutUtils value.
                            // The weekday and date use fixed multiples of their own heights above
                            // center: four for the weekday and two for the date.
                            val x1: Int = OffsetUtils.computeOffset(item80, 2, canvas.width / 2)



                            //Day

                            val y1: Int = canvas.height / 2 - Math.abs(item82.height()) * 4

                            val x2: Int = OffsetUtils.computeOffset(item82, 2, canvas.width / 2)



                            //Date
                            val y2: Int = canvas.height / 2 - Math.abs(rect4.height()) * 2


                            val x3: Int = OffsetUtils.computeOffset(rect4, 2, canvas.width / 2)




                            canvas.drawText(item79, x2.toFloat(), y1.toFloat(), innerPaint)
                            canvas.drawText(timefsdfsdf, x1.toFloat(), offset7.toFloat(), outerPaint)
                            canvas.drawText(openbox, x3.toFloat(), y2.toFloat(), middlePaint)
                        }

                    }
                    "digitalroundclock4" -> {
                        // Same as digitalroundclock3, apart from the dd/MM/yyyy date and a weekday
                        // three heights above center instead of four.
                        val item79 = formatNow("EEE")
                        val openbox = formatNow("dd/MM/yyyy")
                        val timefsdfsdf = formatNow("kk:mm")






                        val rect4 = Rect()
                        val item80 = TextServices.measureText(
                            openbox,
                            middlePaint,
                            openbox,
                            0,
                            rect4
                        )
                        val item82 = TextServices.measureText(
                            timefsdfsdf,
                            outerPaint,
                            timefsdfsdf,
                            0,
                            item80
                        )
                        innerPaint.getTextBounds(
                            item79,
                            0,
                            item79.length,
                            item82
                        )
                        canvas?.let { canvas ->
                            //Time
                            val offset7: Int = BaselineUtils.computeBaseline(
                                item80,
                                2,
                                LayoutUtils.computeOffset(item80, 2, canvas.height / 2)
                            )


                            val x1: Int = OffsetUtils.computeOffset(item80, 2, canvas.width / 2)



                            //Day

                            val y1: Int = canvas.height / 2 - Math.abs(item82.height()) * 3

                            val x2: Int = OffsetUtils.computeOffset(item82, 2, canvas.width / 2)




                            //Date
                            val y2: Int = canvas.height / 2 - Math.abs(rect4.height()) * 2


                            val x3: Int = OffsetUtils.computeOffset(rect4, 2, canvas.width / 2)


                            canvas.drawText(item79, x2.toFloat(), y1.toFloat(), innerPaint)
                            canvas.drawText(timefsdfsdf, x1.toFloat(), offset7.toFloat(), outerPaint)
                            canvas.drawText(openbox, x3.toFloat(), y2.toFloat(), middlePaint)
                        }

                    }
                    "digitalroundclock5" -> {
                        val item79 = formatNow("EEE")
                        // Only the day of month is shown as the date.
                        val openbox = formatNow("dd")
                        val timefsdfsdf = formatNow("kk:mm")




                        val rect4 = Rect()
                        val item80 = TextServices.measureText(
                            openbox,
                            middlePaint,
                            openbox,
                            0,
                            rect4
                        )
                        val item82 = TextServices.measureText(
                            timefsdfsdf,
                            outerPaint,
                            timefsdfsdf,
                            0,
                            item80
                        )
                        innerPaint.getTextBounds(
                            item79,
                            0,
                            item79.length,
                            item82
                        )
                        canvas?.let { canvas ->
                            //Time
                            val y = canvas.height / 2
                            val offset7: Int = BaselineUtils.computeBaseline(
                                item80,
                                2,
                                y + Math.abs(item80.height())
                            )


                            // x1 moves the time left by half plus a quarter of its width. Width
                            // 1080 and a 400 px box give 540 − (200 + 100) = 240.
                            val x1: Int = canvas.width / 2 - (Math.abs(item80.width()) / 2 + Math.abs(
                                item80.width()
                            ) / 4)



                            //Day

                            val y1: Int = canvas.height / 2 - Math.abs(item82.height())

                            // The weekday ends left of center by its own height: with a 120×40
                            // box, x = 540 − 120 − 40 = 380.
                            val x2: Int = canvas.width / 2 - Math.abs(item82.width()) - Math.abs(
                                item82.height()
                            )



                            //Date
                            val y2: Int = canvas.height / 2 - Math.abs(rect4.height())


                            // The date starts half its width right of center: 540 + 30 = 570 for a
                            // 60 px date. It sits one date height above center.
                            val p1: Int = Math.abs(rect4.width()) / 2
                            val p2: Int = canvas.width / 2
                            val x3: Int = p2 + p1



                            canvas.drawText(timefsdfsdf, x1.toFloat(), offset7.toFloat(), outerPaint)
                            canvas.drawText(item79, x2.toFloat(), y1.toFloat(), innerPaint)
                            canvas.drawText(openbox, x3.toFloat(), y2.toFloat(), middlePaint)
                        }

                    }
                    "digitalroundclock6" -> {
                        val item79 = formatNow("EEE")
                        val openbox = formatNow("dd/MM/yyyy")
                        val timefsdfsdf = formatNow("kk:mm")






                        val rect4 = Rect()
                        val item80 = TextServices.measureText(
                            openbox,
                            middlePaint,
                            openbox,
                            0,
                            rect4
                        )
                        val item82 = TextServices.measureText(
                            timefsdfsdf,
                            outerPaint,
                            timefsdfsdf,
                            0,
                            item80
                        )

                        innerPaint.getTextBounds(
                            item79,
                            0,
                            item79.length,
                            item82
                        )
                        canvas?.let { canvas ->
                            //Time
                            val y = canvas.height / 2
                            // The time baseline is computed from a center moved down by one time
                            // height.
                            val offset7: Int = BaselineUtils.computeBaseline(
                                item80,
                                2,
                                y + Math.abs(item80.height())
                            )
                            val x1: Int = OffsetUtils.computeOffset(item80, 2, canvas.width / 2)



                            //Date

                            val offset6: Int = BaselineUtils.computeBaseline(
                                item80,
                                2,
                                LayoutUtils.computeOffset(item80, 2, canvas.height / 2)
                            )


                            // The date's baseline comes from item80, the time box, while its x is
                            // centered on rect4, the date box.
                            val x2: Int = OffsetUtils.computeOffset(rect4, 2, canvas.width / 2)




                            //Day
                            val y2: Int = canvas.height / 2 - Math.abs(item82.height()) / 2


                            // The weekday starts half its width right of center and sits half its
                            // height above it.
                            val x3: Int = canvas.width / 2 + Math.abs(item82.width()) / 2



                            canvas.drawText(item79, x3.toFloat(), y2.toFloat(), innerPaint)
                            canvas.drawText(timefsdfsdf, x1.toFloat(), offset7.toFloat(), outerPaint)
                            canvas.drawText(openbox, x2.toFloat(), offset6.toFloat(), middlePaint)
                        }





                    }
                    "digitalroundclock7" -> {
                        // Here the time baseline is the plain BaselineUtils value at the center,
                        // with no shift.
                        val item79 = formatNow("EEE")
                        val openbox = formatNow("dd/MM/yyyy")
                        val timefsdfsdf = formatNow("kk:mm")



                        val rect4 = Rect()
                        val item80 = TextServices.measureText(
                            openbox,
                            middlePaint,
                            openbox,
                            0,
                            rect4
                        )



                        val item82 = TextServices.measureText(
                            timefsdfsdf,
                            outerPaint,
                            timefsdfsdf,
                            0,
                            item80
                        )
                        innerPaint.getTextBounds(
                            item79,
                            0,
                            item79.length,
                            item82
                        )
                        canvas?.let { canvas ->
                            //Time
                            val offset7: Int = BaselineUtils.computeBaseline(item80, 2, canvas.height / 2)

                            val x1: Int = OffsetUtils.computeOffset(item80, 2, canvas.width / 2)



                            //Date

                            val offset6: Int = LayoutUtils.computeOffset(item82, 3, canvas.height / 2)


                            // The date y is LayoutUtils on item82, the weekday box, with factor 3.
                            // Its x centers rect4, the date box.
                            val x2: Int = OffsetUtils.computeOffset(rect4, 2, canvas.width / 2)




                            //Day
                            val y2: Int = canvas.height / 2 - Math.abs(item82.height()) * 2


                            val x3: Int = OffsetUtils.computeOffset(item82, 2, canvas.width / 2)

                            canvas.drawText(item79, x3.toFloat(), y2.toFloat(), innerPaint)
                            canvas.drawText(timefsdfsdf, x1.toFloat(), offset7.toFloat(), outerPaint)
                            canvas.drawText(openbox, x2.toFloat(), offset6.toFloat(), middlePaint)
                        }

                    }
                    "digitalroundclock8" -> {
                        // Full weekday and full month name. Longer strings under the same paints
                        // give wider boxes for the centering math.
                        val item79 = formatNow("EEEE")
                        val openbox = formatNow("MMMM dd")
                        val openbox2 = formatNow("kk:mm")




                        val rect4 = Rect()
                        val item80 = TextServices.measureText(
                            openbox,
                            middlePaint,
                            openbox,
                            0,
                            rect4
                        )
                        val item82 = TextServices.measureText(
                            openbox2,
                            outerPaint,
                            openbox2,
                            0,
                            item80
                        )
                        innerPaint.getTextBounds(
                            item79,
                            0,
                            item79.length,
                            item82
                        )
                        canvas?.let { canvas ->
                            //Time
                            val y = canvas.height / 2 - Math.abs(item80.height()) / 2

                            // The time baseline is half a time-height above center, and its x is
                            // plain centering.
                            val x1: Int = OffsetUtils.computeOffset(item80, 2, canvas.width / 2)



                            //Day
                            val y1: Int = LayoutUtils.computeOffset(item82, 2, canvas.height / 2)

                            val x2: Int = OffsetUtils.computeOffset(item82, 2, canvas.width / 2)


                            //Date
                            val offset5: Int = BaselineUtils.computeBaseline(
                                rect4,
                                2,
                                LayoutUtils.computeOffset(rect4, 4, canvas.height / 2)
                            )


                            val offset6: Int = OffsetUtils.computeOffset(rect4, 2, canvas.width / 2)


                            canvas.drawText(openbox2, x1.toFloat(), y.toFloat(), outerPaint)
                            canvas.drawText(item79, x2.toFloat(), y1.toFloat(), innerPaint)
                            canvas.drawText(openbox, offset6.toFloat(), offset5.toFloat(), middlePaint)
                        }

                    }
                    "digitalroundclock9" -> {
                        // item79 is the full weekday, openbox the MMM dd date and x the time
                        // string.
                        val item79 = formatNow("EEEE")
                        val openbox = formatNow("MMM dd")
                        val x = formatNow("kk:mm")




                        val rect3 = Rect()
                        val item81 = TextServices.measureText(
                            openbox,
                            middlePaint,
                            openbox,
                            0,
                            rect3
                        )


                        val item82 = TextServices.measureText(
                            x,
                            outerPaint,
                            x,
                            0,
                            item81
                        )

                        innerPaint.getTextBounds(
                            item79,
                            0,
                            item79.length,
                            item82
                        )
                        canvas?.let { canvas ->
                            //Time
                            val y = canvas.height / 2
                            val y1: Int = Math.abs(item81.height()) / 2
                            // p sets the time baseline three quarters of the time height above
                            // center: for 120 px, 960 − (30 + 60) = 870.
                            val p: Int = y - (Math.abs(item81.height()) / 4 + y1)


                            val x1: Int = OffsetUtils.computeOffset(item81, 2, canvas.width / 2)


                            //Day
                            val y2: Int = canvas.height / 2 + Math.abs(item82.height())


                            // The weekday sits one weekday height below center, centered on its
                            // own box.
                            val x2: Int = OffsetUtils.computeOffset(item82, 2, canvas.width / 2)


                            //Date
                            val y3: Int = LayoutUtils.computeOffset(rect3, 3, canvas.height / 2)


                            val x3: Int = OffsetUtils.computeOffset(rect3, 2, canvas.width / 2)


                            canvas.drawText(x, x1.toFloat(), p.toFloat(), outerPaint)
                            canvas.drawText(item79, x2.toFloat(), y2.toFloat(), innerPaint)
                            canvas.drawText(openbox, x3.toFloat(), y3.toFloat(), middlePaint)
                        }

                    }
                    else -> {
                        // Handles any typeClock not named above, including a type initPaints has
                        // no branch for. The placement matches digitalroundclock12.
                        val item79 = formatNow("EEE")
                        val openbox = formatNow("dd/MM/yyyy")
                        val timefsdfsdf = formatNow("kk:mm")



                        val rect4 = Rect()
                        val item80 = TextServices.measureText(
                            openbox,
                            middlePaint,
                            openbox,
                            0,
                            rect4
                        )
                        val item82 = TextServices.measureText(
                            timefsdfsdf,
                            outerPaint,
                            timefsdfsdf,
                            0,
                            item80
                        )
                        innerPaint.getTextBounds(
                            item79,
                            0,
                            item79.length,
                            item82
                        )
                        canvas?.let { canvas ->
                            //Time
                            val y = canvas.height / 2 - Math.abs(item80.height()) / 2


                            val x1: Int = OffsetUtils.computeOffset(
                                item80,
                                2,
                                canvas.width / 2
                            ) - Math.abs(item80.height()) / 4



                            //Day

                            val y1: Int = canvas.height / 2 + Math.abs(item82.height())

                            // Center minus the full weekday width, so the weekday ends at the
                            // vertical center line.
                            val x2: Int = canvas.width / 2 - Math.abs(item82.width())



                            //Date
                            val offset6: Int = LayoutUtils.computeOffset(rect4, 3, canvas.height / 2)

                            val x3: Int = OffsetUtils.computeOffset(rect4, 2, canvas.width / 2)



                            canvas.drawText(timefsdfsdf, x1.toFloat(), y.toFloat(), outerPaint)
                            canvas.drawText(item79, x2.toFloat(), y1.toFloat(), innerPaint)
                            canvas.drawText(openbox, x3.toFloat(), offset6.toFloat(), middlePaint)
                        }

                    }
                }
            }

        }


        // Reports black as the primary, secondary and tertiary color whatever the clock type or
        // paints. A new WallpaperColors is built on every call.
        override fun onComputeColors(): WallpaperColors {
            return WallpaperColors(
                Color.valueOf(Color.BLACK),
                Color.valueOf(Color.BLACK),
                Color.valueOf(Color.BLACK)
            )
        }

        // Runs once per engine. It disables offset and touch callbacks and builds the paints from
        // the setting's clockImage. If the setting is null at this point, the paints stay as
        // default Paint objects. Within this class, initPaints is called only from here.
        override fun onCreate(holder: SurfaceHolder) {
            super.onCreate(holder)
            // Home-screen page scrolling is not delivered to this engine, so the clock position
            // does not follow scrolling.
            setOffsetNotificationsEnabled(false)
            // Touches on the wallpaper are not forwarded to this engine.
            setTouchEventsEnabled(false)
            val currentClockItem = WallpaperSettings.digitalClockItem
            currentClockItem?.let {

                initPaints(it.clockImage)

            }
        }
        // Drops queued draws when the engine ends. Reading handler and drawRunner here creates
        // them if nothing used them before.
        override fun onDestroy() {
            super.onDestroy()

            // Removes every pending post of drawRunner on this handler, so none runs after
            // destruction.
            handler.removeCallbacks(drawRunner)
        }

        // Cancels any pending draw, then posts one only when visible and surfaceReady. Removing
        // first leaves at most one queued drawRunner from this path.
        override fun onSurfaceChanged(
            holder: SurfaceHolder,
            format: Int,
            width: Int,
            height: Int
        ) {
            super.onSurfaceChanged(holder, format, width, height)

            // Clearing first means a size change never stacks a second queued draw on top of an
            // earlier one.
            handler.removeCallbacks(drawRunner)
            if (isVisible && surfaceReady)
                handler.post(drawRunner)
        }

        // Only marks the surface usable. No draw is posted here; drawing starts from
        // onSurfaceChanged or onVisibilityChanged.
        override fun onSurfaceCreated(holder: SurfaceHolder) {

            super.onSurfaceCreated(holder)
            surfaceReady = true
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {

            super.onSurfaceDestroyed(holder)

            // Cleared before the callbacks are removed, so a later onSurfaceChanged check sees the
            // surface as gone.
            surfaceReady = false

            handler.removeCallbacks(drawRunner)
        }

        // Every visibility change cancels queued draws. Becoming visible sets surfaceReady and
        // posts one draw. Becoming hidden clears the flag, so onSurfaceChanged will not post while
        // the wallpaper is hidden.
        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)

            handler.removeCallbacks(drawRunner)

            // The posted draw runs later on the main looper, not inside this callback.
            if (visible) {
                surfaceReady = true
                handler.post(drawRunner)
            } else {
                surfaceReady = false
            }
        }


    }
}

/**
 * Formats the current moment with a new SimpleDateFormat in the default locale, so weekday and
 * month names follow the device language. The annotation silences the lint warning about omitting
 * a locale.
 */
@SuppressLint("SimpleDateFormat")
private fun formatNow(pattern: String) = try {
    // A fresh formatter per call means no SimpleDateFormat instance, which is not thread-safe, is
    // shared between calls. Each call also takes its own Calendar reading.
    SimpleDateFormat(pattern).format(Calendar.getInstance().time)
} catch (e: Exception) {
    // On any exception, such as an invalid pattern, the error is logged under this tag and the
    // literal 00:00 is returned for every pattern. A failed date or weekday string therefore also
    // shows 00:00.
    Logger.log("getCurrentTimeTAG", e)
    "00:00"
}
