/*
 * Binds the entrance activity's layout, looking up its fragment container by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R;

/**
 * Binding of activity_entrance: the host of the entrance navigation graph.
 */
public final class ActivityEntranceBinding extends StaticBinding {

    public static final SparseIntArray sViewsWithIds;
    public final FragmentContainerView navHost;

    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the view with this id at index 1 of the returned array, which the
        // private constructor reads.
        sViewsWithIds.put(R.id.nav_host, 1);
    }

    public ActivityEntranceBinding(View root, DataBindingComponent bindingComponent) {
        // The array is built inside the this(...) argument because Java requires the constructor
        // call to come before any other statement.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityEntranceBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        this.navHost = (FragmentContainerView) bindings[1];
        invalidateAll();
    }
}
