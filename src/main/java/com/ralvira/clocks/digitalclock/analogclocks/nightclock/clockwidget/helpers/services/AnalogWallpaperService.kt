/*
 * Runs a live wallpaper that draws analog clock hands from asset images. The service gives out one
 * engine per wallpaper instance. Whenever visibility changes, the engine seeds the hour, minute
 * and second angles from the current time. While visible, it posts an AnalogDrawTask built with
 * the engine to a main-looper handler. The draw methods rotate each hand bitmap by its angle and
 * center it on the canvas, and drawSecondHand also advances the angles, so all angle state lives
 * in engine fields shared with that task.
 */
package com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.services

import android.app.WallpaperColors
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import app.wallpaper.AnalogDrawTask
import java.util.Calendar

class AnalogWallpaperService : WallpaperService() {
    override fun onCreateEngine(): Engine {
        return AnalogWallpaperServiceEngine()
    }

    /**
     * Holds hand images, their rotated copies and the three angles, plus the handler and task that
     * redraw them.
     */
    inner class AnalogWallpaperServiceEngine : Engine() {
        /**
         * Hand images at full size; a null hand is skipped by its draw method and nothing is drawn
         * for it.
         */
        @JvmField var hourBitmap: Bitmap? = null
        @JvmField var minuteBitmap: Bitmap? = null
        @JvmField var secondBitmap: Bitmap? = null
        /**
         * Rotated copies are rebuilt on every draw call; they are lateinit, so they must not be
         * read before the matching draw method has run once.
         */
        lateinit var bitmapHrCustomized: Bitmap
        lateinit var bitmapMinCustomized: Bitmap
        lateinit var bitmapSecCustomized: Bitmap
        @JvmField var backgroundBitmap: Bitmap? = null
        @JvmField var isReady = false

        @JvmField var backgroundLeft = 100f
        @JvmField var backgroundTop = 300f

        /**
         * Angles in degrees clockwise from twelve o'clock, as passed to Matrix.postRotate.
         */
        var hourAngle = 0f
        var minuteAngle = 0f
        var secondAngle = 0f

        /**
         * Decodes assets/clocks/<imageName>.png and returns it scaled to an imageResolution
         * square, or a blank 200x200 ARGB bitmap when the decoded size is not positive.
         */
        fun loadBitmap(imageName: String): Bitmap {
            val getImage = {
                val inputStream = assets.open("clocks/${imageName}.png")
                inputStream.use { stream ->
                    BitmapFactory.decodeStream(stream)
                }
            }
            var bitmap = getImage.invoke()
            if (bitmap.width <= 0 || bitmap.height <= 0) {
                bitmap = Bitmap.createBitmap(200,200, Bitmap.Config.ARGB_8888)
            } else {
                bitmap = Bitmap.createScaledBitmap(bitmap, imageResolution, imageResolution, true)
            }
            return bitmap
        }

        var isSurfaceVisible = false
        /**
         * Handler on the main looper, so the posted task runs on the UI thread; it is created on
         * first use.
         */
        val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
        /**
         * One shared task instance; removeCallbacks only matches this same object, so it must stay
         * a single lazy value.
         */
        val runnable: Runnable by lazy { AnalogDrawTask(this) }

        @JvmField val backgroundColor = Color.parseColor("#202020")

        val mySurface: SurfaceHolder by lazy { surfaceHolder }


        /**
         * Edge length in pixels that loadBitmap scales every hand image to.
         */
        @JvmField var imageResolution = 200
        fun drawHourHand(canvas: Canvas) {
            hourBitmap?.let {
                val scaleX: Float = (imageResolution / it.width).toFloat()
                val scaleY: Float = (imageResolution / it.height).toFloat()

                // Scales and then rotates about the origin; Bitmap.createBitmap grows the result
                // to the rotated bounds, so a 200x200 hand at 45° becomes about 283x283.
                val matrixHour = Matrix().apply {
                    postScale(scaleX, scaleY)
                    postRotate(hourAngle)
                }
                bitmapHrCustomized =
                    Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrixHour, true)
                // Centering by the grown bounds keeps the hand's middle on the canvas middle: a
                // 283-pixel-wide copy on a 1080-pixel canvas gives x = 398.
                val x = (canvas.width - bitmapHrCustomized.width) / 2
                val y = (canvas.height - bitmapHrCustomized.height) / 2
                canvas.drawBitmap(bitmapHrCustomized, x.toFloat(), y.toFloat(), null)
            }
        }

        fun drawMinuteHand(canvas: Canvas) {
            minuteBitmap?.let {
                val scaleX: Float = (imageResolution / it.width).toFloat()
                val scaleY: Float = (imageResolution / it.height).toFloat()

                val matrixMinute = Matrix().apply {
                    postScale(scaleX, scaleY)
                    postRotate(minuteAngle)
                }
                bitmapMinCustomized =
                    Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrixMinute, true)
                val x = (canvas.width - bitmapMinCustomized.width) / 2
                val y = (canvas.height - bitmapMinCustomized.height) / 2
                canvas.drawBitmap(bitmapMinCustomized, x.toFloat(), y.toFloat(), null)

            }
        }

        fun drawSecondHand(canvas: Canvas) {
            secondBitmap?.let {
                val scaleX: Float = (imageResolution / it.width).toFloat()
                val scaleY: Float = (imageResolution / it.height).toFloat()

                val matrixSecond = Matrix().apply {
                    postScale(scaleX, scaleY)
                    postRotate(secondAngle)
                }
                bitmapSecCustomized =
                    Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrixSecond, false)
                // Each call adds 6° (360/60). For example, a hand drawn at 354 moves the angle to
                // 360. The next call draws at 360, resets the angle to 6, and moves the minute
                // hand 6° and the hour hand 0.5° (30° per hour over 60 minutes).
                if (secondAngle >= 360) {
                    secondAngle = 6f

                    // After a full minute turn, the minute angle restarts at 6 and the hour hand
                    // still advances, wrapping to 0.5 once it has passed 360.
                    if (minuteAngle >= 360) {
                        minuteAngle = 6f
                        if (hourAngle >= 360) {
                            hourAngle = 0.5f
                        } else {
                            hourAngle += 0.5f
                        }
                    } else {
                        minuteAngle += 6f
                        drawMinuteHand(canvas)
                        if ((minuteAngle) % 6 == 0f) {
                            if (hourAngle >= 360) {
                                hourAngle = 0.5f
                            } else {
                                hourAngle += 0.5f
                                drawHourHand(canvas)
                            }
                        }
                    }
                } else {
                    secondAngle += 6f
                }
                val x = (canvas.width - bitmapSecCustomized.width) / 2
                val y = (canvas.height - bitmapSecCustomized.height) / 2
                canvas.drawBitmap(bitmapSecCustomized, x.toFloat(), y.toFloat(), null)
            }
        }

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            // No touch or offset events reach this engine; it redraws only on the posted task.
            setTouchEventsEnabled(false)
            setOffsetNotificationsEnabled(false)
        }

        override fun onSurfaceChanged(
            holder: SurfaceHolder,
            format: Int,
            width: Int,
            height: Int
        ) {
            super.onSurfaceChanged(holder, format, width, height)
            // Removing the task first leaves at most one pending copy from this path before it is
            // re-posted for the new size.
            handler.removeCallbacks(runnable)
            if (isSurfaceVisible) {
                handler.post(runnable)
            }
        }

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            isSurfaceVisible = true
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            isSurfaceVisible = false
            handler.removeCallbacks(runnable)
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)

            /** start angles from the current time */
            val calendar = Calendar.getInstance()
            // Calendar.HOUR runs from 0 to 11, so 3:20 gives 3*30 + 20*0.5 = 100° for the hour
            // hand and 20*6 = 120° for the minute hand.
            hourAngle = (calendar.get(Calendar.HOUR) * 30f) + (calendar.get(Calendar.MINUTE) * 0.5f)
            minuteAngle = calendar.get(Calendar.MINUTE) * 6f
            secondAngle = calendar.get(Calendar.SECOND) * 6f


            // Angles are reseeded on every visibility change, whether the wallpaper is shown or
            // hidden; the flag is updated only after the task is posted or removed.
            if (visible) {
                handler.post(runnable)
            } else {
                handler.removeCallbacks(runnable)
            }
            isSurfaceVisible = visible
        }

        override fun onComputeColors(): WallpaperColors {
            // Reports black as the primary, secondary and tertiary wallpaper colors.
            return WallpaperColors(
                Color.valueOf(Color.BLACK),
                Color.valueOf(Color.BLACK),
                Color.valueOf(Color.BLACK)
            )
        }
    }
}
