/*
 * Reacts to the result of the create-password email request. A remote error shows the standard
 * error dialog for its code, success shows an alert naming the email from the decoded access
 * token, and other states are ignored. Nothing is shown when the fragment has no context.
 */
package io.swit.functions.setting

import io.swit.R
import app.ui.actions.AlertDialogBuilder
import app.dialog.ErrorDialogs
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.ResultState

internal class RequestEmailResultHandler(
    private val fragment: RequestEmailForCreatePasswordFragment,
) : (ResultState<*>) -> Unit {
    override fun invoke(state: ResultState<*>) {
        fragment.context?.let { context ->
            when (state) {
                is ResultState.OnRemoteError -> {
                    ErrorDialogs.showErrorDialog(context, state.code)
                }
                is ResultState.OnSuccess -> {
                    // If the token cannot be decoded, success shows no dialog.
                    AccessToken.decodeToken()?.let { token ->
                        AlertDialogBuilder(context).apply {
                            setTitle(R.string.assignee_email_title)
                            setMessage(fragment.getString(R.string.assignee_email_text, token.email))
                            setPositiveButton(R.string.all_ok)
                        }.show()
                    }
                }
                else -> {}
            }
        }
    }
}
