/*
 * Applies a finished channel-creation result when invoked, and does nothing if the fragment has no
 * activity. Success relaunches the view flow to switch to and open the new channel. A remote error
 * shows a dialog for its code and re-enables save so the user can retry.
 */
package io.swit.functions.channel.browse

import androidx.core.os.bundleOf
import app.dialog.ErrorDialogs
import app.dialog.ViewFlow
import io.swit.R
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ResultState

class CreateChannelResultHandler(
    private val fragment: CreateChannelFragment,
    private val state: ResultState<Channel>
) : Function0<Unit> {
    override fun invoke() {
        fragment.activity?.let { activity ->
            when (state) {
                is ResultState.OnSuccess -> {
                    // The same chID feeds both the detail key and the switch target; a null
                    // response wsID falls back to the fragment's args.
                    val selectedChannel = state.response.chID
                    // Change channel and open channel detail
                    ViewFlow.launchWithFlow(
                        bundleOf(
                            "change_channel" to "",
                            "open_channel_detail" to selectedChannel
                        ),
                        state.response.wsID ?: fragment.args.wsID,
                        state.response.chID,
                        activity = activity
                    )
                }
                is ResultState.OnRemoteError -> {
                    ErrorDialogs.showErrorDialog(activity, state.code)
                    // Enable save button again
                    fragment.getGhostMenu(R.id.save_action)?.apply { isEnabled = true }
                }
                else -> Unit
            }
        }
    }

}
