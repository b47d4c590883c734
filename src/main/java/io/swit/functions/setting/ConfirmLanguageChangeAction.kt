/*
 * Confirm callback that hands a SaveLocaleAction for the chosen language to the context's
 * runIfOnline.
 */
package io.swit.functions.setting

import app.utils.runIfOnline

internal class ConfirmLanguageChangeAction(
    private val fragment: ChangeLanguageFragment,
    private val language: Any
) : () -> Unit {
    override fun invoke() {
        fragment.requireContext().runIfOnline(SaveLocaleAction(language, fragment))
    }
}
