/*
 * Shows a confirmation alert for archiving or unarchiving, with title and message resource ids
 * chosen by channel.isArch. ArchiveChannelAction is built up front and handed to
 * ArchiveButtonsBuilder rather than run here.
 */
package io.swit.functions.channel

import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.Channel
import io.swit.base.database.model.Workspace

class ArchiveConfirmDialog(
    private val fragment: ChannelSettingFragment,
    private val channel: Channel,
    private val workspace: Workspace
) : () -> Unit {
    override fun invoke() {
        AlertDialogBuilder(fragment.requireContext()).apply {
            val action = ArchiveChannelAction(
                fragment,
                workspace,
                channel
            )

            setDefaultTitle(if (channel.isArch) 2132019954 else 2132018293)
            setDefaultMsg(if (channel.isArch) 2132019953 else 2132020159)
            multiButton(ArchiveButtonsBuilder(channel, action))
            show()
        }
    }
}
