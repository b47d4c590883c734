package locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Applies a language to a context's resources.
 */
object LocaleHelper {
    /** Returns a context whose configuration uses [language] (e.g. "ko", "en"). */
    fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
