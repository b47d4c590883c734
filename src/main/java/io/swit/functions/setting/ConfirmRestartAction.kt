/*
 * Confirm callback that hands a RestartAppAction for this fragment to the context's runIfOnline.
 */
package io.swit.functions.setting

import app.utils.runIfOnline

internal class ConfirmRestartAction(
    private val fragment: ChangeLanguageFragment
) : () -> Unit {
    override fun invoke() {
        fragment.requireContext().runIfOnline(RestartAppAction(fragment))
    }
}
