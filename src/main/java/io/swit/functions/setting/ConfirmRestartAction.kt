package io.swit.functions.setting

import utils.runWithNetworkCheck

/**
 * The restart runs only when the network check passes.
 */
internal class ConfirmRestartAction(
    private val fragment: ChangeLanguageFragment
) : () -> Unit {
    override fun invoke() {
        fragment.runWithNetworkCheck(RestartAppAction(fragment))
    }
}
