/*
 * Binds the drawer's content and exposes its language entry, with no variables bound.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of nav_drawer_content: the language entry in slot 1.
 */
public final class NavDrawerContentBinding extends StaticBinding {

    public final TextView btnLanguage;

    public NavDrawerContentBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 2, null, null));
    }

    private NavDrawerContentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        // Only slot 1 of the two is read; if the view there is not a TextView, construction throws
        // ClassCastException.
        this.btnLanguage = (TextView) bindings[1];
        invalidateAll();
    }
}
