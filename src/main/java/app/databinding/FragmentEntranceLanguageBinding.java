/*
 * Binds the language screen. Its list, ad container and continue button are looked up once and
 * stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_entrance_language: slot 1 the list, 2 the ad slot, 3 the Continue button.
 */
public final class FragmentEntranceLanguageBinding extends StaticBinding {

    public final RecyclerView languageList;
    public final FrameLayout adsPlaceHolder;
    public final Button btnContinue;

    public FragmentEntranceLanguageBinding(View root, DataBindingComponent bindingComponent) {
        // The array has four slots and only 1 to 3 are read; each is cast to its type, so a layout
        // whose view types differ fails with ClassCastException at construction.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 4, null, null));
    }

    private FragmentEntranceLanguageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root);
        this.languageList = (RecyclerView) bindings[1];
        this.adsPlaceHolder = (FrameLayout) bindings[2];
        this.btnContinue = (Button) bindings[3];
        invalidateAll();
    }
}
