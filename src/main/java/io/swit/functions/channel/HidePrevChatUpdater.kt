package io.swit.functions.channel

import app.databinding.SettingsRowBinding
import io.swit.base.database.model.Channel

internal class HidePrevChatUpdater(
        private val binding: SettingsRowBinding,
        private val channel: Channel
) : () -> Unit {
    override fun invoke() {
        // Mirrors the stored flag; setting isChecked may fire any attached change listener.
        binding.toggle.isChecked = channel.isHidePrevChat
    }
}
