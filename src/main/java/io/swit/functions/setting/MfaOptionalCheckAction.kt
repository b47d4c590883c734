package io.swit.functions.setting

/**
 * The OPTIONAL status's second button carries the same label as the REQUIRED button, so it opens
 * the same confirm dialog.
 */
internal class MfaOptionalCheckAction(
    private val fragment: SetTwoFactorFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showConfirmDialog()
    }
}
