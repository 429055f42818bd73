/*
 * Maps a fixed table of language code, flag drawable and native name to LanguageItems. The item
 * whose code equals the selected code is marked selected, and a code matching none leaves every
 * item unselected. Every call builds new items, so changing one does not affect later calls.
 */
package data

import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.R
import com.ralvira.clocks.digitalclock.analogclocks.nightclock.clockwidget.helpers.datamodel.LanguageItem

/**
 * The languages the app offers.
 */
class LanguageItemsProvider {
    /** A fresh list with the language of the given code marked selected. */
    fun languagesFor(selectedCode: String): List<LanguageItem> = languages.map { (code, flag, name) ->
        LanguageItem(code, flag, name).apply { isSelected = code == selectedCode }
    }

    private val languages = listOf(
        Triple("en", R.drawable.flag_en, "English"),
        Triple("es", R.drawable.flag_es, "Español"),
        Triple("fr", R.drawable.flag_fr, "Français"),
        Triple("de", R.drawable.flag_de, "Deutsch"),
        Triple("pt", R.drawable.flag_pt, "Português"),
        Triple("hi", R.drawable.flag_hi, "हिन्दी"),
    )
}
