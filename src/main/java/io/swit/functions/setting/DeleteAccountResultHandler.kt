/*
 * Stateless, so its reaction depends only on the state passed to each call. The 502 branch needs
 * the fragment's view to exist when the result arrives, since requireView throws otherwise.
 */
package io.swit.functions.setting
import kotlinx.coroutines.Dispatchers

import io.swit.R
import com.google.android.material.textfield.TextInputLayout
import app.dialog.ErrorDialogs
import app.dialog.UiHelper
import io.swit.base.database.model.ResultState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Result callback for [UserDeleteAccountLastCheck]: on success, starts the follow-up coroutine;
 * 502 → wrong-password error on the password field; other remote errors → error dialog.
 */
internal class DeleteAccountResultHandler(
    private val fragment: UserDeleteAccountLastCheck
) : (ResultState<*>) -> Unit {
    override fun invoke(result: ResultState<*>) {
        // Every ResultState case other than success or remote error falls to the empty else branch
        // and changes nothing.
        when (result) {
            is ResultState.OnSuccess -> {
                // The new scope on Dispatchers.IO is not tied to the fragment's lifecycle, so the
                // coroutine keeps running after the fragment is gone.
                CoroutineScope(Dispatchers.IO).launch {
                    deleteAccountCoroutine()
                }
            }
            is ResultState.OnRemoteError -> {
                // For example, code 500 skips the 502 branch and opens an error dialog instead of
                // marking the field.
                when (result.code) {
                    502 -> {
                        UiHelper.setFieldError(
                            fragment.requireView().findViewById<TextInputLayout>(R.id.passwordLay), false,
                            fragment.getString(R.string.mob_enter_the_correct_password)
                        )
                    } else -> ErrorDialogs.showErrorDialog(fragment.requireContext(), result.code)
                }
            }
            else -> {}
        }
    }
}
