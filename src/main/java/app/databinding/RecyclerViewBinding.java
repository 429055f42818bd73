package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R;

/**
 * Binding with no bound variables. The only state it tracks is the dirty flag that
 * invalidateAll() sets. The RecyclerView comes from the slot that sViewsWithIds maps.
 */
public final class RecyclerViewBinding extends BaseRecyclerBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the list's id to slot 1 of the bindings array. Slot 0 is read as the
        // ConstraintLayout below.
        sViewsWithIds.put(R.id.recyclerview, 1);
    }

    public RecyclerViewBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                mapBindings(bindingComponent, root, 2,
                        null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private RecyclerViewBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (RecyclerView) bindings[1]);
        // -1 marks every bit until invalidateAll() replaces it with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables to apply, so a pass only clears the flag.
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
        this.requestRebind();
    }
}
