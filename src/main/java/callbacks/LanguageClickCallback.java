/*
 * Wraps a row listener so that the row's binding can call onClick and have the clicked view
 * forwarded unchanged.
 */
package callbacks;

import android.view.View;

/**
 * The click callback of a language row: hands the clicked view to the row's binding.
 */
public final class LanguageClickCallback {
    public interface OnLanguageClickListener {
        void onLanguageClick(View view);
    }

    public final OnLanguageClickListener listener;

    public LanguageClickCallback(OnLanguageClickListener listener) {
        this.listener = listener;
    }

    public void onClick(View view) {
        listener.onLanguageClick(view);
    }
}
