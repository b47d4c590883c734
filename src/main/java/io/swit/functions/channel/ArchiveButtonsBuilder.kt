package io.swit.functions.channel

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.Channel

/**
 * Buttons of the channel archive/unarchive confirmation: cancel, and the action labelled by the
 * channel's current state (as the project's archive dialog does).
 */
internal class ArchiveButtonsBuilder(
    private val channel: Channel,
    private val action: () -> Unit
) : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {
    override fun invoke(builder: AlertDialogBuilder.MultiButtonBuilder) {
        builder.leftButton(R.string.cancel)
        builder.rightButton(if (channel.isArch) R.string.title_un_archive else R.string.archive) { action() }
    }
}
