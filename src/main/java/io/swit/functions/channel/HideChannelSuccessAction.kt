/*
 * Callback passed to hideChannel; it calls launchWithMessage with the hidden channel's id.
 */
package io.swit.functions.channel

import io.swit.base.database.model.Channel

class HideChannelSuccessAction(
    private val fragment: ChannelSettingFragment,
    private val channel: Channel
) : () -> Unit {
    override fun invoke() {
        fragment.launchWithMessage(channel.chID)
    }
}
