/*
 * Stores the chosen language in preferences by setting the locale flag and code, then shuts down
 * the language fragment's view flow.
 */
package io.swit.functions.setting

import com.tramsun.libs.prefcompat.Pref
import io.swit.base.database.model.Language

internal class SaveLocaleAction(
    private val language: Any,
    private val fragment: ChangeLanguageFragment
) : () -> Unit {
    override fun invoke() {
        Pref.putBoolean("IsLocale", true)
        Pref.putString("Locale", (language as Language).code)
        ChangeLanguageFragment.shutDownViewFlow(fragment)
    }
}
