/*
 * Abstract binding base for a sub-item row that holds one icon ImageView, plus the sub-item field
 * that a subclass setter fills.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.HomeSubItem;

public abstract class BaseHomeSubItemBinding extends ViewDataBinding {

    /**
     * Public and mutable; HomeSubItemBinding reads it at the start of each binding pass.
     */
    public HomeSubItem subItem;
    // Declare Views
    public final ImageView iconImage;

    public BaseHomeSubItemBinding(Object bindingComponent, View root, ImageView iconImage) {
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
    }

    // -------------------- DATA TYPES --------------------

    public abstract void setSubItem(HomeSubItem subItem);
}
