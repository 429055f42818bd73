/*
 * Abstract binding base that holds three views of a category block: a name text, an item
 * RecyclerView and a see-more text. Subclasses map these views and pass them in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseCategoryBinding extends ViewDataBinding {

    // Declare Views
    public final TextView categoryName;
    public final RecyclerView itemList;
    public final TextView seeMoreButton;

    public BaseCategoryBinding(Object bindingComponent,
                               View root,
                               TextView categoryName,
                               RecyclerView itemList,
                               TextView seeMoreButton) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.categoryName = categoryName;
        this.itemList = itemList;
        this.seeMoreButton = seeMoreButton;
    }
}
