/*
 * Opens the channel info flow at the name screen when the description is tapped. This happens only
 * for a channel manager or a workspace admin; for anyone else the tap does nothing.
 */
package io.swit.functions.channel

import io.swit.R
import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.base.database.model.Channel
import io.swit.base.database.model.User
import io.swit.viewmodels.UserViewModel

internal class ChannelDescNavigation(
    private val channel: Channel,
    private val fragment: ChannelInfoFragment
) : () -> Unit {

    override fun invoke() {
        // A null workspace ID is looked up as an empty string. The "desc" value under callFrom
        // marks this entry apart from the title one.
        if (channel.isManager || UserViewModel.findUser(channel.wsID ?: "", User.currentUserID).isAdmin) {
            ViewFlow.startChannelInfo(
                bundleOf(
                    "start_destination" to R.id.channelInfoName,
                    "is_channel" to fragment.isChannelMode(),
                    "skipNavigate" to true,
                    "ch" to channel,
                    "callFrom" to "desc",
                    "viewFlowType" to fragment.viewFlowType
                )
            )
        }
    }
}
