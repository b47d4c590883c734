package io.swit.functions.channel

import io.swit.base.database.model.Channel

/**
 * Saves the chosen type for this channel at the argument's level, then navigates up.
 */
private class NotificationTypeSelectAction(
    private val fragment: ChannelNotificationSettingFragment,
    private val channel: Channel,
) : (String) -> Unit {

    override fun invoke(
        type: String,
    ) {
        fragment.channelViewModel
            .setNotification(channel.wsID.orEmpty(), channel.chID, type, fragment.args.level) {
                fragment.navigateUp()
            }
    }
}
