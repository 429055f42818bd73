/*
 * Binds one clock cell. setClockItem stores the item and raises a dirty bit, requestRebind
 * schedules a pass, and executeBindings loads the item's image path into the view. The dirty bits
 * are only touched under the binding's own lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import utils.ImageBindings;

import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R;
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.ClockCollectionItem;

/**
 * Flag bits: 1 means clockItem changed, and 2 is the full rebind requested by invalidateAll().
 * executeBindings() acts when either bit is set.
 */
public final class ClockCollectionItemBinding extends app.databinding.BaseClockCollectionItemBinding {

    public long mDirtyFlags;

    public ClockCollectionItemBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root,
                (ImageView) mapBindings(bindingComponent, root, 1,
                        null, null)[0]);
        // All bits stay set until invalidateAll below narrows them to 2.
        this.mDirtyFlags = -1L;
        super.clockImage.setTag(null);
        // Storing the binding on its root lets the library find it again from the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter running during the pass
            // stays pending for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final ClockCollectionItem clockItem = this.clockItem;
        // For example, flags 1 or 2 give 1 & 3 = 1 or 2 & 3 = 2. Both are nonzero, so the path is
        // read, and a null item yields null.
        final String clockImageVal = (dirtyFlags & 3L) != 0
                ? ((clockItem != null)
                ? clockItem.clockImage : null)
                : null;

        if ((dirtyFlags & 3L) != 0) {
            // This is skipped when no bit is set, so an extra pass leaves the image alone.
            ImageBindings.bindImage(this.clockImage, clockImageVal);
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
            // This assigns rather than ORs, so a pending 1 is dropped; the pass still binds the
            // current item because bit 2 on its own does that.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setClockItem(final ClockCollectionItem clockItem) {
        // The item is stored before the bit is raised, so a pass that sees bit 1 reads the new
        // item.
        this.clockItem = clockItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Observers of the binding hear of the change first; the pass itself runs later.
        this.notifyChange();
        this.requestRebind();
    }
}
