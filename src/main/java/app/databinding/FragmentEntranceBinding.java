/*
 * Marks the entrance fragment's root with its binding; no mapBindings call is made, so no views
 * are looked up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_entrance, which binds no views.
 */
public final class FragmentEntranceBinding extends StaticBinding {

    public FragmentEntranceBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        invalidateAll();
    }
}
