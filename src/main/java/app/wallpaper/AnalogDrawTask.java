/*
 * Draws one frame of the analog clock wallpaper and schedules the next frame a second later. Each
 * run needs a visible engine, a valid surface and a clock item in WallpaperSettings. It then locks
 * a canvas, clears it to the engine's background colour, fixes the layout on the first frame only,
 * reloads the clock bitmaps, draws the face and the three hands, and posts the canvas. The next
 * frame is scheduled only after a canvas was locked, so any failed check ends the loop.
 */
package app.wallpaper;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.os.Build;

import app.clockwidget.presets.Logger;

import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.AnalogClockItem;
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.services.AnalogWallpaperService;

import settings.WallpaperSettings;

/**
 * Keeps the engine whose surface, handler, layout fields and bitmaps each run reads and writes.
 */
public final class AnalogDrawTask implements Runnable {
    public final AnalogWallpaperService.AnalogWallpaperServiceEngine engine;

    public AnalogDrawTask(AnalogWallpaperService.AnalogWallpaperServiceEngine analogWallpaperServiceEngine) {
        this.engine = analogWallpaperServiceEngine;
    }

    @Override
    public final void run() {
        AnalogWallpaperService.AnalogWallpaperServiceEngine analogWallpaperServiceEngine = this.engine;
        // When the wallpaper is not visible, nothing is drawn and the next frame is not posted.
        if (analogWallpaperServiceEngine.isVisible()) {
            if (!analogWallpaperServiceEngine.getMySurface().getSurface().isValid()) {
                Logger.log("WallpaperService > Draw", new IllegalStateException("Surface is not Valid (created yet)"));
                return;
            } else if (WallpaperSettings.analogClockItem == null) {
                return;
            } else {
                Canvas lockCanvas;
                try {
                    // Hardware canvases exist from Android O onward; older versions lock a
                    // software canvas.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        lockCanvas = analogWallpaperServiceEngine.getMySurface().lockHardwareCanvas();
                    } else {
                        lockCanvas = analogWallpaperServiceEngine.getMySurface().lockCanvas();
                    }
                } catch (Exception e) {
                    Logger.log("WallpaperService > Draw > Exception", e);
                    lockCanvas = analogWallpaperServiceEngine.getMySurface().lockCanvas();
                }
                // A null canvas means nothing was locked, so there is no drawing, posting or
                // rescheduling.
                if (lockCanvas != null) {
                    try {
                        lockCanvas.save();
                        // SRC mode overwrites every pixel, alpha included, which wipes the
                        // previous frame before anything else is drawn.
                        lockCanvas.drawColor(analogWallpaperServiceEngine.backgroundColor, PorterDuff.Mode.SRC);
                        // Layout is fixed from the first canvas size. Width 1000 gives
                        // imageResolution 700 and backgroundLeft 500 - 350 = 150. Height 2000
                        // gives backgroundTop 1000 - 350 = 650.
                        if (!analogWallpaperServiceEngine.isReady) {
                            analogWallpaperServiceEngine.isReady = true;
                            analogWallpaperServiceEngine.imageResolution = (lockCanvas.getWidth() * 70) / 100;
                            analogWallpaperServiceEngine.backgroundLeft = (lockCanvas.getWidth() / 2) - (analogWallpaperServiceEngine.imageResolution / 2);
                            analogWallpaperServiceEngine.backgroundTop = (lockCanvas.getHeight() / 2) - (analogWallpaperServiceEngine.imageResolution / 2);
                        }
                        // Each bitmap re-reads WallpaperSettings.analogClockItem, so all four are
                        // loaded again on every frame, and a bitmap becomes null if the item is
                        // null at its read.
                        AnalogClockItem analogClockItem = WallpaperSettings.analogClockItem;
                        analogWallpaperServiceEngine.backgroundBitmap = analogClockItem != null ? analogWallpaperServiceEngine.loadBitmap(analogClockItem.clockBackground) : null;
                        analogClockItem = WallpaperSettings.analogClockItem;
                        analogWallpaperServiceEngine.hourBitmap = analogClockItem != null ? analogWallpaperServiceEngine.loadBitmap(analogClockItem.clockHr) : null;
                        analogClockItem = WallpaperSettings.analogClockItem;
                        analogWallpaperServiceEngine.minuteBitmap = analogClockItem != null ? analogWallpaperServiceEngine.loadBitmap(analogClockItem.clockMin) : null;
                        analogClockItem = WallpaperSettings.analogClockItem;
                        analogWallpaperServiceEngine.secondBitmap = analogClockItem != null ? analogWallpaperServiceEngine.loadBitmap(analogClockItem.clockSec) : null;
                        lockCanvas.drawBitmap(analogWallpaperServiceEngine.backgroundBitmap, (float) analogWallpaperServiceEngine.backgroundLeft, (float) analogWallpaperServiceEngine.backgroundTop, null);
                        // Later draws cover earlier ones, so the hour hand ends up on top and the
                        // second hand lies underneath.
                        analogWallpaperServiceEngine.drawSecondHand(lockCanvas);
                        analogWallpaperServiceEngine.drawMinuteHand(lockCanvas);
                        analogWallpaperServiceEngine.drawHourHand(lockCanvas);
                        lockCanvas.restore();
                    } catch (Exception e) {
                        Logger.log("WallpaperService > canvas", e);
                    } finally {
                        try {
                            // The canvas is posted only while the surface is still valid, and a
                            // failure here is logged so that rescheduling still runs.
                            if (analogWallpaperServiceEngine.getMySurface().getSurface().isValid()) {
                                analogWallpaperServiceEngine.getMySurface().unlockCanvasAndPost(lockCanvas);
                            }
                        } catch (Exception e) {
                            Logger.log("WallpaperService > unlockCanvasAndPost", e);
                        }
                    }
                    // Removing any pending post first keeps at most one queued copy of the
                    // runnable, even if run was started while another copy was waiting.
                    analogWallpaperServiceEngine.getHandler().removeCallbacks(analogWallpaperServiceEngine.getRunnable());
                    // A delay of 1000 ms redraws once per second, so the second hand moves forward
                    // each second.
                    analogWallpaperServiceEngine.getHandler().postDelayed(analogWallpaperServiceEngine.getRunnable(), 1000);
                }
            }
        }
    }
}
