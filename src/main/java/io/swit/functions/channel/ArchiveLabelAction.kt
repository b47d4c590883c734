package io.swit.functions.channel

import app.databinding.SettingsRowBinding
import io.swit.R
import io.swit.base.database.model.Channel

private class ArchiveLabelAction(
    private val binding: SettingsRowBinding,
    private val channel: Channel
) : () -> Unit {
    override fun invoke() {
        // The label offers the opposite of the current state: unarchive for archived channels.
        binding.archiveView.setText(if (channel.isArch) R.string.label_unarchive_doc else R.string.label_archive_doc)
    }
}
