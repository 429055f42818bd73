/*
 * Declares the image view and the item variable of a clock cell; subclasses bind the item's image
 * path into the view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.ClockCollectionItem;

/**
 * Base for one clock cell. A subclass's setClockItem must raise a dirty bit, or the image keeps
 * its old value until the next full rebind.
 */
public abstract class BaseClockCollectionItemBinding extends ViewDataBinding {

    /**
     * Read at bind time and may be null, which binds a null image path.
     */
    public ClockCollectionItem clockItem;
    // Declare Views
    public final ImageView clockImage;

    public BaseClockCollectionItemBinding(Object bindingComponent, View root, ImageView clockImage) {
        // The 0 tells the base binding to observe no fields, so edits inside the item never
        // trigger a rebind; only a new setClockItem call does.
        super(bindingComponent, root, 0);
        this.clockImage = clockImage;
    }

    // -------------------- DATA TYPES --------------------

    public abstract void setClockItem(ClockCollectionItem clockItem);
}
