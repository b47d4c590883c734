/*
 * Opens the channel info flow on the configuration screen, passing channel mode and view flow
 * type. Unlike the name entries, it checks no permission and passes no channel.
 */
package io.swit.functions.channel

import io.swit.R
import androidx.core.os.bundleOf
import app.dialog.ViewFlow

internal class ChannelSettingsNavigation(
    private val fragment: ChannelInfoFragment
) : () -> Unit {

    override fun invoke() {
        ViewFlow.startChannelInfo(
            bundleOf(
                "start_destination" to R.id.channelInfoConfigure,
                "is_channel" to fragment.isChannelMode(),
                "viewFlowType" to fragment.viewFlowType
            )
        )
    }
}
