/*
 * Concrete binding for the category layout. It maps the root and three child views by id, tags the
 * root with itself and keeps a single dirty flag. It binds no variables, so a binding pass only
 * clears the flag that invalidateAll() sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R;

public final class CategoryBinding extends BaseCategoryBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is left for the root
     * layout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_category_name, 1);
        sViewsWithIds.put(R.id.item_recyclerview, 2);
        sViewsWithIds.put(R.id.btnSeeMore, 3);
    }

    public CategoryBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                mapBindings(bindingComponent, root, 4,
                        null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private CategoryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (RecyclerView) bindings[2],
                (TextView) bindings[3]);
        // -1 marks every bit until invalidateAll() replaces it with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this object later.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views; clearing the flag makes hasPendingBindings() report
            // false.
            this.mDirtyFlags = 0L;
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
            this.mDirtyFlags = 1L;
        }
        // Schedules a later pass rather than running one now.
        this.requestRebind();
    }
}
