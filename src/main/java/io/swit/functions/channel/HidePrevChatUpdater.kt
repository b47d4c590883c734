/*
 * Sets the history switch from the isHidePrevChat flag of the channel captured when this updater
 * was built.
 */
package io.swit.functions.channel

import databinding.ChannelSettingBinding
import io.swit.base.database.model.Channel

internal class HidePrevChatUpdater(
        private val binding: ChannelSettingBinding,
        private val channel: Channel
) : () -> Unit {
    override fun invoke() {
        binding.historySwitch.isChecked = channel.isHidePrevChat
    }
}
