/*
 * Button callback that ignores its dialog and view arguments and asks the channel view model to
 * delete the channel in the workspace's domain. The result code goes to
 * DeleteChannelResultHandler, wrapped in the view model's class of the same name.
 */
package io.swit.functions.channel

import android.view.View
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.Channel
import io.swit.base.database.model.Workspace

class DeleteChannelConfirmClick(
    private val fragment: ChannelSettingFragment,
    private val workspace: Workspace,
    private val channel: Channel
) : (AlertDialogBuilder, View) -> Unit {
    override fun invoke(p1: AlertDialogBuilder, p2: View) {
        fragment.channelViewModel.deleteChannel(
            workspace.wsDomain,
            channel.chID,
            io.swit.viewmodels.DeleteChannelResultHandler(DeleteChannelResultHandler(
                fragment,
                channel
            ))
        )
    }
}
