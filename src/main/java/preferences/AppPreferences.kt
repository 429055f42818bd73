/*
 * Wraps a SharedPreferences instance to expose the selected language code, with en as the
 * fallback.
 */
package preferences

import android.content.SharedPreferences

/**
 * The app's settings, kept in the "app_preferences" shared preferences.
 */
class AppPreferences(sharedPrefs: SharedPreferences) {
    val sharedPreferences: SharedPreferences = sharedPrefs

    /**
     * Reads en when the key is absent or stored as null; the setter uses apply, which updates
     * memory at once and writes to disk in the background.
     */
    var selectedLanguageCode: String
        get() = sharedPreferences.getString(KEY_LANGUAGE, DEFAULT_LANGUAGE) ?: DEFAULT_LANGUAGE
        set(value) = sharedPreferences.edit().putString(KEY_LANGUAGE, value).apply()

    companion object {
        const val KEY_LANGUAGE = "selectedLanguageCode"
        const val DEFAULT_LANGUAGE = "en"
    }
}
