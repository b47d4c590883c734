package io.swit.functions.channel

import io.swit.base.database.model.Channel

/**
 * Saves the chosen type for this channel (channel or DM per the arguments), then navigates up.
 */
internal class NotificationTypeSelectAction(
    private val fragment: ChannelNotificationSettingFragment,
    private val channel: Channel,
) : (String) -> Unit {

    override fun invoke(
        type: String,
    ) {
        fragment.channelViewModel
            .setNotification(channel.wsID.orEmpty(), channel.chID, type, fragment.args.isChannel) {
                fragment.navigateUp()
            }
    }
}
