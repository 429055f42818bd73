/*
 * Stand-in for the AndroidX data binding runtime's ViewDataBinding (not served by the registry),
 * with the members that the app's binding classes call. requestRebind() runs the pending
 * bindings at once, on the calling thread.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;

    /**
     * localFieldCount is ignored, so no observers of LiveData or Observable fields are kept,
     * whereas the library allocates that many.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = (DataBindingComponent) bindingComponent;
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Executes the bindings whose variables changed. */
    public abstract void executeBindings();

    /** Whether a variable changed since the last pass. */
    public abstract boolean hasPendingBindings();

    /** Marks every variable changed and requests a pass. */
    public abstract void invalidateAll();

    /** Called by setters after they raise their dirty bit; nothing observes the variables here. */
    protected void notifyChange() {
    }

    /** Requests a rebind: the pending bindings run now, on the calling thread. */
    protected void requestRebind() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected static int getColorFromResource(View view, int colorResourceId) {
        return view.getContext().getColor(colorResourceId);
    }

    /**
     * Maps the views under root into numBindings slots: the root tagged "layout/..._0" goes to
     * slot 0, a view tagged "binding_N" to slot N, and a view whose id viewsWithIds names to that
     * slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // includes is ignored, so views of included layouts are not mapped through it, and any
        // root tag starting with layout/ takes slot 0 whatever its number, unlike the library.
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout/")) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int child = 0; child < group.getChildCount(); child++) {
                mapBindings(group.getChildAt(child), bindings, viewsWithIds, false);
            }
        }
    }

    /** The binding that was made for this root view, if any. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R.id.dataBinding);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }
}
