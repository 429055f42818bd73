/*
 * Returns a Context whose resources resolve in the given language, or null for a null context.
 */
package localization

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleContextWrapper {
    /** A context whose resources resolve in the given language. */
    fun wrap(context: Context?, languageCode: String): Context? {
        if (context == null) return null
        val locale = Locale(languageCode)
        // Also sets the process-wide default locale, so Locale.getDefault callers follow the
        // chosen language too.
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
