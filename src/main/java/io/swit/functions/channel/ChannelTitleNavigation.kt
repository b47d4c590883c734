/*
 * Opens the channel info flow at the name screen when the title is tapped. It uses the same
 * manager-or-admin check as the description entry, and does nothing otherwise.
 */
package io.swit.functions.channel

import io.swit.R
import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.base.database.model.Channel
import io.swit.base.database.model.User
import io.swit.viewmodels.UserViewModel

internal class ChannelTitleNavigation(
    private val channel: Channel,
    private val fragment: ChannelInfoFragment
) : () -> Unit {

    override fun invoke() {
        // A null workspace ID is looked up as an empty string; callFrom "title" marks where the
        // request came from.
        if (channel.isManager || UserViewModel.findUser(channel.wsID ?: "", User.currentUserID).isAdmin) {
            ViewFlow.startChannelInfo(
                bundleOf(
                    "start_destination" to R.id.channelInfoName,
                    "is_channel" to fragment.isChannelMode(),
                    "skipNavigate" to true,
                    "ch" to channel,
                    "callFrom" to "title",
                    "viewFlowType" to fragment.viewFlowType
                )
            )
        }
    }
}
