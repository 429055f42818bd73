/*
 * Minimal abstract binding base with only a root view, no child views and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLinearBinding extends ViewDataBinding {

    public BaseLinearBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
