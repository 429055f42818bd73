/*
 * Ties the loading layout's root to its binding without looking up any views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of loading_ad, which binds no views.
 */
public final class LoadingAdBinding extends StaticBinding {

    public LoadingAdBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        invalidateAll();
    }
}
