/*
 * Configures the delete-confirmation buttons. The left one takes only a text resource, while the
 * right one also takes the value 2 and a DeleteChannelConfirmClick that issues deleteChannel.
 */
package io.swit.functions.channel

import app.ui.actions.AlertDialogBuilder.MultiButtonBuilder
import io.swit.base.database.model.Channel
import io.swit.base.database.model.Workspace

class DeleteChannelButtonsBuilder(
    private val fragment: ChannelSettingFragment,
    private val workspace: Workspace,
    private val channel: Channel
) : (MultiButtonBuilder) -> Unit {
    override fun invoke(buttonBuilder: MultiButtonBuilder) {
        buttonBuilder.leftButton(2132018374)
        buttonBuilder.rightButton(
            2132018582,
            2,
            DeleteChannelConfirmClick(fragment, workspace, channel)

        )
    }
}
