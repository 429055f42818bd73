/*
 * Concrete binding for a layout with a single LinearLayout root and no child views or variables.
 * It tags the root with itself and keeps one dirty flag that only invalidateAll() sets and each
 * pass clears.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R;

public final class LinearBinding extends app.databinding.BaseLinearBinding {

    public long mDirtyFlags;

    public LinearBinding(View root, DataBindingComponent bindingComponent) {
        // One slot, holding the LinearLayout root at index 0.
        this(root, bindingComponent,
                mapBindings(bindingComponent, root, 1,
                        null, null));
    }

    // Receives the views mapped once by the public constructor
    private LinearBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        // -1 marks every bit until invalidateAll() replaces it with 1.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Makes this binding retrievable from the root through DataBindingUtil.getBinding().
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on data, so the pass only clears the pending flag.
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
