/*
 * Callback passed to hideRoom; like HideChannelSuccessAction, it calls launchWithMessage with the
 * channel id.
 */
package io.swit.functions.channel

import io.swit.base.database.model.Channel

class HideRoomSuccessAction(
    private val fragment: ChannelSettingFragment,
    private val channel: Channel
) : () -> Unit {
    override fun invoke() {
        fragment.launchWithMessage(channel.chID)
    }
}
