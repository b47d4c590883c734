/*
 * Maps the channel's push type string to the notification label shown in the settings view.
 */
package io.swit.functions.channel

import io.swit.R
import databinding.ChannelSettingBinding
import io.swit.base.database.model.Channel

internal class NotiTypeTextUpdater(
        private val binding: ChannelSettingBinding,
        private val channel: Channel
) : () -> Unit {
    override fun invoke() {
        binding.notiTypeView.setText(
                when (channel.pushType) {
                    "everything" -> R.string.noti_all_mess
                    "mentions" -> R.string.noti_name
                    "men" -> R.string.noti_name_and_me
                    "not" -> R.string.noti_not
                    "nothing" -> R.string.noti_nothing
                    // unknown types are shown like "everything"
                    else -> R.string.noti_all_mess
                }
        )
    }
}
