/*
 * Binds the clock collection screen's layout and exposes its grid.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_clock_collection: the grid of one category's clocks in slot 1.
 */
public final class FragmentClockCollectionBinding extends StaticBinding {

    public final RecyclerView recyclerView;

    public FragmentClockCollectionBinding(View root, DataBindingComponent bindingComponent) {
        // Only slot 1 of the two-slot array is read; if the view there is not a RecyclerView,
        // construction throws ClassCastException.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentClockCollectionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        this.recyclerView = (RecyclerView) bindings[1];
        invalidateAll();
    }
}
