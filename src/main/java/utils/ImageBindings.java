/*
 * Loads a PNG from the assets folder by name and shows it in an ImageView.
 */
package utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows a clock image from assets/clocks/<name>.png; a null name clears the view.
 */
public final class ImageBindings {
    private ImageBindings() {
    }

    public static void bindImage(ImageView view, String imageName) {
        if (imageName == null) {
            view.setImageDrawable(null);
            return;
        }
        // try-with-resources closes the asset stream even if decoding fails; the name neonclock2
        // opens clocks/neonclock2.png.
        try (InputStream stream = view.getContext().getAssets().open("clocks/" + imageName + ".png")) {
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            view.setImageBitmap(bitmap);
        } catch (IOException e) {
            Log.e("ImageBindings", "No clock image " + imageName, e);
            // Clearing the view when the asset is missing stops a reused view from keeping its
            // previous image.
            view.setImageDrawable(null);
        }
    }
}
