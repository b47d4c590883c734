/*
 * Decides what happens when two-factor is switched off. An exact "REQUIRED" status goes to the
 * fragment's confirm dialog. Any other status, null included, shows an alert with buttons from
 * SetTwoFactorButtonConfig.
 */
package io.swit.functions.setting

import app.ui.actions.AlertDialogBuilder

internal class MfaRequiredCheckAction(
    private val fragment: SetTwoFactorFragment
) : () -> Unit {
    override fun invoke() {
        if (SetTwoFactorFragment.getSettingViewModelFor(fragment).mfaStatus == "REQUIRED") {
            fragment.showConfirmDialog()
        } else {
            AlertDialogBuilder(fragment.requireContext()).apply {
                setTitleRes(2132018115)
                setMessageRes(2132018114)
                // Cancel, or OK to turn two-factor authentication off.
                multiButton(SetTwoFactorButtonConfig(fragment))
                show()
            }
        }
    }
}
