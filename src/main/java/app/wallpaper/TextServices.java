/*
 * A text-measuring helper, plus a fixed service iterator that supplies the Android main-dispatcher
 * factory.
 */
package app.wallpaper;

import android.graphics.Paint;
import android.graphics.Rect;

import kotlinx.coroutines.android.AndroidDispatcherFactory;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class TextServices {
    // Measures text up to the length of fullText into bounds and hands back a fresh Rect
    public static Rect measureText(String fullText, Paint paint, String text, int start, Rect bounds) {
        // Measures text from start up to fullText.length(), so text must hold at least that many
        // characters; fullText only sets the end index.
        paint.getTextBounds(text, start, fullText.length(), bounds);
        return new Rect();
    }

    public static Iterator serviceIterator() {
        try {
            // Yields only an AndroidDispatcherFactory; any failure while building it is rethrown
            // as ServiceConfigurationError with the same message and cause.
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
