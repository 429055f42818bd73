/*
 * Single-method callback that receives the LanguageItem picked in a language list.
 */
package listeners;

import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.LanguageItem;

public interface LanguageSelectionListener {
    void onLanguageSelected(LanguageItem languageItem);
}
