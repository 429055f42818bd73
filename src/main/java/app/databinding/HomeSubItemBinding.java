/*
 * Binds one sub-item row. setSubItem() stores the item and sets a dirty bit, and each binding pass
 * loads that item's category image into the icon view. The image is bound on the first pass after
 * construction and again after every later setter call or invalidateAll().
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import utils.ImageBindings;

import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R;
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.HomeSubItem;

/**
 * Flag bits: 1 means subItem changed, and 2 is the full rebind from invalidateAll().
 * executeBindings() acts when either bit is set.
 */
public final class HomeSubItemBinding extends app.databinding.BaseHomeSubItemBinding {

    public long mDirtyFlags;

    public HomeSubItemBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings returns a one-slot array whose slot 0 is the icon view.
        super(bindingComponent, root,
                (ImageView) mapBindings(bindingComponent, root, 1,
                        null, null)[0]);
        this.mDirtyFlags = -1L;
        super.iconImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter call made during this pass
        // marks the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final HomeSubItem subItem = this.subItem;
        // Mask 3 covers both bits. After setSubItem() the flags are 1, and 1 & 3 = 1, so the image
        // is rebound; a null item binds a null image path.
        final String subItemCategoryImage = (dirtyFlags & 3L) != 0
                ? ((subItem != null)
                ? subItem.categoryImage : null)
                : null;

        if ((dirtyFlags & 3L) != 0) {
            ImageBindings.bindImage(this.iconImage, subItemCategoryImage);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            return this.mDirtyFlags != 0;

        }
    }

    // -------------------- DATA BINDING METHODS --------------------

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setSubItem(final HomeSubItem subItem) {
        this.subItem = subItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyChange();
        this.requestRebind();
    }
}
