package io.swit.functions.setting

import utils.runWithNetworkCheck

/**
 * The language change is saved only when the network check lets SaveLocaleAction run.
 */
internal class ConfirmLanguageChangeAction(
    private val fragment: ChangeLanguageFragment,
    private val language: Any
) : () -> Unit {
    override fun invoke() {
        fragment.runWithNetworkCheck(SaveLocaleAction(language, fragment))
    }
}
