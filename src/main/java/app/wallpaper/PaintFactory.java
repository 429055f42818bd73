package app.wallpaper;

import android.graphics.Color;
import android.graphics.Paint;

import com.google.firebase.abt.component.AbtRegistrar;

import components.InstanceContainer;
import components.InstanceFactory;

public final class PaintFactory implements InstanceFactory {
    // Applies the colour to the given paint and hands back a fresh paint
    public static Paint createColoredPaint(String color, Paint paint) {
        // Color.parseColor throws IllegalArgumentException for an unrecognised colour string.
        paint.setColor(Color.parseColor(color));
        // Only the argument paint gets the colour; the returned Paint has default settings.
        return new Paint();
    }

    @Override
    public Object create(InstanceContainer container) {
        return AbtRegistrar.a(container);
    }
}
