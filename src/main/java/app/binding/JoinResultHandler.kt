/*
 * Reacts to a join check result. A true response runs the success callback directly, a false one
 * shows a dialog, and a remote error shows an error dialog. For non-guests, the dialog offers to
 * join through JoinedChannelViewModel and runs the same success callback once joining succeeds.
 * Any other result state is ignored.
 */
package app.binding

import android.content.Context
import app.R
import app.dialog.ErrorDialogs
import app.ui.actions.AlertDialogBuilder
import app.ui.threading.runOnMainThread
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.viewmodels.JoinedChannelViewModel
import org.koin.java.KoinJavaComponent

/**
 * Handles the result of a join check. Dialogs are shown through runOnMainThread because the result
 * may arrive off the main thread.
 */
internal class JoinResultHandler(
    private val onSuccess: () -> Unit,
    private val context: Context,
    private val channelId: String,
    private val teamId: String
) : (ResultState<*>) -> Unit {
    override fun invoke(result: ResultState<*>) {
        when (result) {
            is ResultState.OnSuccess<*> -> {
                // The success payload must be a non-null Boolean; any other payload makes this
                // cast throw.
                if (result.response as Boolean) {
                    onSuccess()
                } else {
                    // Guests get an informational dialog with only an OK button, so they have no
                    // path to join.
                    if (User.isCurrentGuest()) {
                        context.runOnMainThread {
                            AlertDialogBuilder(context).apply {
                                setTitle(R.string.cannot_join_channel_title)
                                setMessage(R.string.guests_cannot_join_channel)
                                setPositiveButton(R.string.common_ok)
                            }.show()
                        }
                    } else {
                        context.runOnMainThread {
                            DialogFactory.createDialog(
                                context,
                                R.string.cannot_view_channel_title,
                                R.string.cannot_view_channel
                            ).apply {
                                setPositiveButton(R.string.common_OK) {
                                    // The view model is fetched from Koin each time the button is
                                    // pressed. The lambda's result shadows the outer one, and only
                                    // an OnSuccess state calls onSuccess, so any other join
                                    // outcome does nothing.
                                    KoinJavaComponent.getKoin().get<JoinedChannelViewModel>(JoinedChannelViewModel::class, null, null).joinChannel(channelId, teamId) { result ->
                                        if (result is ResultState.OnSuccess<*>) {
                                            onSuccess()
                                        }
                                    }
                                }
                            }.show()
                        }
                    }
                }
            }
            is ResultState.OnRemoteError<*> -> {
                context.runOnMainThread {
                    // Remote error code 1225 gets its own cannot-join dialog; every other code
                    // goes to ErrorDialogs with a callback that does nothing.
                    if (result.code == 1225) {
                        AlertDialogBuilder(context).apply {
                            setTitle(R.string.cannot_join_channel_title)
                            setMessage(R.string.cannot_join_channel)
                            setPositiveButton(R.string.OK)
                        }.show()
                    } else {
                        ErrorDialogs.showError(context, result.code, NoOpAction)
                    }
                }
            }
            else -> {
            }
        }
    }
}
