/*
 * Draws one frame of the digital clock wallpaper and schedules the next frame a minute later.
 * After checking visibility, surface validity and that WallpaperSettings holds a digital clock
 * item, it prepares the engine's paints for the item's image. It then locks a canvas, stores it in
 * the engine's canvas field, clears it, and draws the item's background asset centred at 75% of
 * the canvas width. Finally the engine draws the clock over that background. As with any failed
 * check, a canvas that cannot be locked ends the redraw loop.
 */
package app.wallpaper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.os.Build;

import app.clockwidget.presets.Logger;
import app.clockwidget.presets.ResourceUtils;

import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.DigitalClockItem;
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.services.DigitalWallpaperService;

import settings.WallpaperSettings;

import java.io.InputStream;

public final class DigitalDrawTask implements Runnable {
    public final DigitalWallpaperService.DigitalWallpaperEngine engine;

    public DigitalDrawTask(DigitalWallpaperService.DigitalWallpaperEngine digitalWallpaperEngine) {
        this.engine = digitalWallpaperEngine;
    }

    @Override
    public final void run() {
        DigitalWallpaperService.DigitalWallpaperEngine digitalWallpaperEngine = this.engine;
        // When the wallpaper is not visible, nothing is drawn and no next frame is posted.
        if (digitalWallpaperEngine.isVisible()) {
            if (!digitalWallpaperEngine.getMSurfaceHolder().getSurface().isValid()) {
                Logger.log("OrbitalWallpaperService > Draw", new IllegalStateException("Surface is not Valid (created yet)"));
                return;
            } else {
                DigitalClockItem digitalClockItem = WallpaperSettings.digitalClockItem;
                // Returns before initPaints and before locking, so no surface lock is held.
                if (digitalClockItem == null) {
                    return;
                }
                // The engine's service serves as the Context for reading assets.
                Context context = digitalWallpaperEngine.service;
                String clockImage = digitalClockItem.clockImage;
                // initPaints gets the image name before locking; drawClock gets the same name only
                // after a non-null scaled bitmap is drawn.
                digitalWallpaperEngine.initPaints(clockImage);
                Canvas lockCanvas;
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        lockCanvas = digitalWallpaperEngine.getMSurfaceHolder().lockHardwareCanvas();
                    } else {
                        lockCanvas = digitalWallpaperEngine.getMSurfaceHolder().lockCanvas();
                    }
                } catch (Exception e) {
                    // Falls back once to a software lock; an exception from that retry escapes
                    // run.
                    Logger.log("OrbitalWallpaperService > Draw > Exception", e);
                    lockCanvas = digitalWallpaperEngine.getMSurfaceHolder().lockCanvas();
                }
                // The canvas is stored before the null check, so the engine's canvas field is null
                // after a failed lock.
                digitalWallpaperEngine.canvas = lockCanvas;
                if (lockCanvas != null) {
                    try {
                        lockCanvas.save();
                        digitalWallpaperEngine.canvas.drawColor(digitalWallpaperEngine.backgroundColor, PorterDuff.Mode.SRC);
                        // The asset path is built from the background name, so "bg" opens
                        // clocks/bg.png. A missing file throws, the outer catch logs it, and the
                        // canvas is still posted.
                        InputStream stream = context.getAssets().open("clocks/" + digitalClockItem.clockBackground + ".png");
                        Bitmap background;
                        try {
                            background = BitmapFactory.decodeStream(stream);
                        } catch (Throwable th) {
                            ResourceUtils.closeFinally(stream, th);
                            throw th;
                        }
                        ResourceUtils.closeFinally(stream, null);
                        // The background is scaled to a square of 75% of the width, ignoring
                        // height, so a 1080-wide canvas gives 810 by 810.
                        Bitmap scaledBackground = Bitmap.createScaledBitmap(background, (lockCanvas.getWidth() * 75) / 100, (lockCanvas.getWidth() * 75) / 100, true);
                        if (scaledBackground != null) {
                            // For centring, a width of 1080 and a height of 2340 place the 810
                            // square at left 135 and top 765.
                            digitalWallpaperEngine.canvas.drawBitmap(scaledBackground, (float) ((lockCanvas.getWidth() - scaledBackground.getWidth()) / 2), (float) ((lockCanvas.getHeight() - scaledBackground.getHeight()) / 2), null);
                            digitalWallpaperEngine.drawClock(clockImage);
                        }
                        digitalWallpaperEngine.canvas.restore();
                    } catch (Exception e) {
                        Logger.log("OrbitalWallpaperService > canvas", e);
                    } finally {
                        try {
                            // The canvas is posted only while the surface is valid, and errors are
                            // logged so the one-minute reschedule still runs.
                            if (digitalWallpaperEngine.getMSurfaceHolder().getSurface().isValid()) {
                                digitalWallpaperEngine.getMSurfaceHolder().unlockCanvasAndPost(lockCanvas);
                            }
                        } catch (Exception e) {
                            Logger.log("OrbitalWallpaperService > unlockCanvasAndPost", e);
                        }
                    }
                    // Removing first leaves a single queued draw, and a delay of 60000 ms brings
                    // the next frame one minute later.
                    digitalWallpaperEngine.getHandler().removeCallbacks(digitalWallpaperEngine.getDrawRunner());
                    digitalWallpaperEngine.getHandler().postDelayed(digitalWallpaperEngine.getDrawRunner(), 60000);
                }
            }
        }
    }
}
