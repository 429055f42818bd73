/*
 * Concrete binding for the language dialog layout. It maps the root and three child views into
 * four slots and tags the root with itself. With no bound variables, its single dirty flag only
 * records that invalidateAll() has asked for a pass, and executeBindings() just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R;

public final class LanguageDialogBinding extends BaseLanguageDialogBinding {

    /**
     * Slots 1 to 3 of the mapBindings array receive the message text, the continue button and the
     * language list; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_message_text, 1);
        sViewsWithIds.put(R.id.btn_continue, 2);
        sViewsWithIds.put(R.id.lang_recyclerview, 3);
    }

    public LanguageDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                mapBindings(bindingComponent, root, 4,
                        null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private LanguageDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (RecyclerView) bindings[3]);
        // -1 marks every bit until invalidateAll() replaces it with 1.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so DataBindingUtil.getBinding(root) can return this
        // binding.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass runs.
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
        // requestRebind() queues the pass instead of running it in place.
        this.requestRebind();
    }
}
