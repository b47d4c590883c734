/*
 * Sets the archive view's label to the unarchive text when the channel is archived, and to the
 * archive text otherwise.
 */
package io.swit.functions.channel

import databinding.ChannelSettingBinding
import io.swit.R
import io.swit.base.database.model.Channel

internal class ArchiveLabelAction(
    private val binding: ChannelSettingBinding,
    private val channel: Channel
) : () -> Unit {
    override fun invoke() {
        binding.archiveView.setText(if (channel.isArch) R.string.label_unarchive_doc else R.string.label_archive_doc)
    }
}
