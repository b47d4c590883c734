/*
 * Advances the authentication fragment through its numbered states each time it is invoked. States
 * 0 and 3 move to 1. State 1 checks the typed password against the saved one and, on a match,
 * enrolls it and asks whether biometrics are available. State 2 finishes setup if biometrics are
 * enabled. The shared enrolledRef is set while the enrollment dialog is open, which holds back the
 * UI update and state refresh until the user's choice clears it.
 */
package io.swit.functions.authentication

import app.ui.actions.AlertDialogBuilder
import kotlin.jvm.internal.Ref

/**
 * Handles states of [SwitAuthenticationFragment]
 *
 * @param fragment a fragment associating itself with this action.
 * @param enrolledRef set while the biometric enrollment dialog is showing.
 */
internal class AuthenticationStateHandler(
    private val fragment: SwitAuthenticationFragment, private val enrolledRef: Ref.BooleanRef
) : () -> Unit {
    override fun invoke() {
        when (fragment.stateLiveData().value) {
            // Any value not matched here, including null, skips straight to the final refresh
            // check.
            0, 3 -> {
                fragment.stateLiveData().value = 1
            }

            1 -> {
                // The !! throws if the password live data holds null.
                if (fragment.savedPassword == fragment.passwordLiveData().value!!) {
                    fragment.enrollPassword()
                    fragment.biometricPrompt().checkAvailability { result ->
                        Ref.BooleanRef().let {
                            when (result) {
                                0 -> {
                                    // Set before the dialog shows, so the checks after the
                                    // availability call skip their UI update and refresh; onChoice
                                    // then clears it and refreshes the state itself.
                                    enrolledRef.element = true
                                    // Stores the user's choice from the enrollment dialog
                                    val onChoice: (Boolean) -> Unit = { choice ->
                                        it.element = choice
                                        fragment.viewModelOf().passwordEnrolled(it.element)
                                        enrolledRef.element = false
                                        fragment.refreshState()
                                        fragment.completeSetup()
                                    }
                                    AlertDialogBuilder(fragment.requireContext()).apply {
                                        setTitle(2132018343)
                                        setMessage(2132020110)
                                        multiButton {
                                            leftButton(2132019290, 1) { onChoice(false) }
                                            rightButton(2132020029, 0) { onChoice(true) }
                                        }
                                    }.show()
                                }

                                else -> {
                                    // The BooleanRef is never assigned on this path, so this
                                    // always reports false.
                                    fragment.viewModelOf().passwordEnrolled(it.element)
                                    fragment.completeSetup()
                                }
                            }
                        }
                    }
                } else fragment.showWrongPassword()
                if (enrolledRef.element.not()) fragment.updateUi()
            }

            2 -> {
                if (fragment.isBiometricEnabled()) fragment.completeSetup()
                else fragment.showWrongPassword()
                fragment.updateUi()
            }
        }
        if (enrolledRef.element.not()) fragment.refreshState()
    }
}
