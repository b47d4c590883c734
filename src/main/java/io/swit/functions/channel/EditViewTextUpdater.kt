/*
 * Sets the edit view's label from a flag fixed at construction: the edit message while editing,
 * otherwise the channel view title.
 */
package io.swit.functions.channel

import io.swit.R
import databinding.ChannelSettingBinding

internal class EditViewTextUpdater(
        private val binding: ChannelSettingBinding,
        private val isEditing: Boolean
) : () -> Unit {
    override fun invoke() {
        binding.editView.setText(
                if (isEditing) R.string.msg_edit else R.string.channels_view_title)
    }
}
