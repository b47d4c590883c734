/*
 * Handles the result of the password check before two-factor setup. A remote error shows an error
 * dialog with its code. Success navigates to the setup screen with the returned token, secret and
 * QR URL plus the incoming nav args.
 */
package io.swit.functions.setting

import androidx.core.os.bundleOf
import app.dialog.ErrorDialogs
import io.swit.R
import io.swit.base.database.model.AuthLogin
import io.swit.base.database.model.ResultState

internal class TwoFactorResultHandler(
    private val fragment: InputPasswordForTwoFactorFragment,
) : Function1<Any?, Unit> {
    override fun invoke(t: Any?) {
        // Anything other than a ResultState makes this cast throw.
        val res = t as ResultState<*>
        when (res) {
            is ResultState.OnRemoteError -> {
                ErrorDialogs.showErrorDialog(fragment.requireContext(), res.code)
            }

            is ResultState.OnSuccess -> {
                fragment.navigate(
                    R.id.action_inputPasswordForTwoFactorFragment_to_twoFactorAuthSetupFragment,
                    bundleOf(
                        "mfaTokenKey" to (res.response as AuthLogin).mfaTokenKey,
                        "secretCode" to (res.response as AuthLogin).secretCode,
                        "qrUrl" to (res.response as AuthLogin).qrUrl,
                        "mfaStatus" to fragment.navArgs.mfaStatus,
                        "callFrom" to fragment.navArgs.callFrom
                    )
                )
            }

            else -> {

            }
        }
    }
}
