/*
 * Shows a confirm-only dialog for a remote error, with the message chosen from the error code.
 */
package io.swit.functions.channel.content

import android.content.Context
import android.view.View
import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.ResultState

internal class RemoteErrorDialog(
    private val view: View,
    private val state: ResultState<String>
) : () -> Unit {
    override fun invoke() {
        val ctx: Context? = view.context
        if (ctx != null) {
            val dialogBuilder: AlertDialogBuilder = AlertDialogBuilder(ctx)
            dialogBuilder.setTitle(R.string.channel)
            // The cast throws for any other state type, so this action must only be built with an
            // OnRemoteError.
            val errorCode: Int = (state as ResultState.OnRemoteError<*>).code
            // Example: code 543 selects invalid_token_expired, 544 or 546 select
            // invalid_cookie_scs, and any other code, such as 500, selects invalid_token.
            val messageRes: Int = if (errorCode == 543) {
                R.string.invalid_token_expired
            } else if (errorCode == 544 || errorCode == 546) R.string.invalid_cookie_scs else R.string.invalid_token
            dialogBuilder.setMessage(messageRes)
            dialogBuilder.setPositiveButton(R.string.confirm)
            dialogBuilder.show()
        }
    }
}
