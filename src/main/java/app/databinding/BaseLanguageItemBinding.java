/*
 * Abstract binding base for one language row: a flag image, the root layout and the name text,
 * plus the language item and selection listener that subclass setters store and flag for
 * rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.LanguageItem;

import listeners.LanguageSelectionListener;

public abstract class BaseLanguageItemBinding extends ViewDataBinding {

    // Declare Views
    public final ImageView flagImage;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView nameText;

    public BaseLanguageItemBinding(Object bindingComponent,
                                   View root,
                                   ImageView flagImage,
                                   ConstraintLayout rootLayout,
                                   MaterialTextView nameText) {
        super(bindingComponent, root, 0);
        this.flagImage = flagImage;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }

    public abstract void setLanguage(LanguageItem language);

    public abstract void setHandler(LanguageSelectionListener handler);

    /**
     * Read by the binding pass and again at tap time; a null value reaches the listener as null.
     */
    public LanguageItem language;

    /**
     * Read at tap time, not during binding, so a new listener takes effect without a rebind.
     */
    public LanguageSelectionListener clickHandler;
}
