package io.swit.functions.authentication

/**
 * The biometric boolean trigger.
 *
 * @property requestCode value passed on to the fragment with the toggle state.
 * @param fragment a fragment associating itself with this action.
 */
internal class BiometricToggleHandler(
    private val fragment: SwitAuthenticationFragment,
    private val requestCode: Int
) : (Boolean) -> Unit {
    override fun invoke(isBiometricEnabled: Boolean) {
        // The request code is passed through unchanged with the toggle state.
        fragment.handleToggle(isBiometricEnabled, requestCode)
    }
}
