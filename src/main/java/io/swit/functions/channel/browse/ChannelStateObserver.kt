/*
 * Turns the result of a channel lookup into UI. Success opens that channel's detail screen through
 * the fragment, and a failure shows a sorry dialog with an OK button. Remote errors and every
 * other state are ignored.
 */
package io.swit.functions.channel.browse

import io.swit.R
import app.ui.actions.AlertDialogBuilder
import android.content.Context
import android.view.View
import app.binding.DialogFactory
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ResultState

internal class ChannelStateObserver(private val fragment: DirectBrowseChannelFragment, private val fragmentView: View) : (ResultState<*>) -> Unit {
    override fun invoke(result: ResultState<*>) {
        when (result) {
            is ResultState.OnSuccess<*> -> {
                // The success payload is cast to Channel, so any other payload type throws here.
                val channel: Channel = result.response as Channel
                DirectBrowseChannelFragment.openChannelDetail(fragment, channel.wsID!!, channel.chID)
            }
            is ResultState.OnRemoteError -> {
            }
            is ResultState.OnFail -> {
                val context: Context = fragmentView.context ?: return
                val dialog: AlertDialogBuilder = DialogFactory.createDialog(context, R.string.sorry, R.string.browse_channel_failed)
                dialog.setPositiveButton(R.string.ok)
                dialog.show()
            }
            else -> {}
        }
    }
}
