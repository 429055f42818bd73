/*
 * Marks the start fragment's root with its binding; no view lookup is made and no variable is
 * bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_entrance_start, which binds no views.
 */
public final class FragmentEntranceStartBinding extends StaticBinding {

    public FragmentEntranceStartBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        invalidateAll();
    }
}
