/*
 * Gives view-only bindings the flag handling that ViewDataBinding needs. invalidateAll raises a
 * flag, requestRebind schedules a pass, and executeBindings only clears the flag, so
 * hasPendingBindings is true between the two.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R;

/**
 * Base for the bindings that look views up but bind no variables: a pass only clears the flag.
 */
abstract class StaticBinding extends ViewDataBinding {
    private long mDirtyFlags = -1L;

    StaticBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        // The tag is cleared, then this binding is stored under the dataBinding id so that the
        // library can find it from the root.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
