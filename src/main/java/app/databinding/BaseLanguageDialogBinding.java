/*
 * Abstract binding base for a language dialog that holds its message text, continue button text
 * view and language RecyclerView; it binds no variables and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseLanguageDialogBinding extends ViewDataBinding {

    // Declare Views
    public final TextView messageText;
    public final TextView btnContinue;
    public final RecyclerView languageList;

    /**
     * The argument order is message, button, list, which differs from the field declaration order,
     * so callers must pass the views in that sequence.
     */
    public BaseLanguageDialogBinding(Object bindingComponent, View root, TextView messageText, TextView btnContinue, RecyclerView languageList) {
        super(bindingComponent, root, 0);
        this.messageText = messageText;
        this.btnContinue = btnContinue;
        this.languageList = languageList;
    }
}
