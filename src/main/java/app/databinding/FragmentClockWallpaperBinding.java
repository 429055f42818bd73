/*
 * Binds the wallpaper preview. setClockImage stores a path and raises bit 1, and the scheduled
 * pass hands the path to ImageBindings for the preview. The button has no bound variable and is
 * only exposed for callers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R;

import utils.ImageBindings;

/**
 * Binding of fragment_clock_wallpaper: the preview (slot 1) shows the clockImage variable, and
 * the Set wallpaper button is slot 2. Flag bits: 1 means clockImage changed, 2 is the full rebind.
 */
public final class FragmentClockWallpaperBinding extends ViewDataBinding {

    public final ImageView preview;
    public final Button btnSetWallpaper;
    /**
     * Null until set; a pass that runs while it is null binds a null path.
     */
    private String mClockImage;
    private long mDirtyFlags = -1L;

    public FragmentClockWallpaperBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentClockWallpaperBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.preview = (ImageView) bindings[1];
        this.btnSetWallpaper = (Button) bindings[2];
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Returns the stored value, which may not be on screen yet if no pass has run since it was
     * set.
     */
    public String getClockImage() {
        return mClockImage;
    }

    public void setClockImage(String clockImage) {
        this.mClockImage = clockImage;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 3L) != 0) {
            // The field is read at pass time, so two sets before one pass bind only the second
            // value.
            ImageBindings.bindImage(preview, mClockImage);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, dropping a pending 1; the mask 3 still binds the
            // current path.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
