package io.swit.functions.setting

import app.databinding.ScrollFormBinding

/**
 * Sends the typed authentication code with the MFA token key of the setup step; the result arrives
 * through registerMfaObserver.
 */
internal class SubmitTwoFactorAction(
    private val fragment: InitTwoFactorFragment,
    private val binding: ScrollFormBinding,
) : () -> Unit {
    override fun invoke() {
        InitTwoFactorFragment.tokenViewModelOf(fragment)
            .registerMfa(binding.editText.text.toString(), InitTwoFactorFragment.run { fragment.flowViewModelOf() }.mfaTokenKey)
    }
}
