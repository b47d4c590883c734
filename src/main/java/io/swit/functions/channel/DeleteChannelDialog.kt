/*
 * Builds and shows the delete-channel alert with a fixed title and message resource. Its buttons
 * come from DeleteChannelButtonsBuilder, which carries the fragment, workspace and channel through
 * to the delete request.
 */
package io.swit.functions.channel

import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.Channel
import io.swit.base.database.model.Workspace

class DeleteChannelDialog(
    private val fragment: ChannelSettingFragment,
    private val workspace: Workspace,
    private val channel: Channel
) : () -> Unit {
    override fun invoke() {
        AlertDialogBuilder(fragment.requireContext()).apply {
            setDefaultTitle(2132018588)
            setDefaultMsg(2132018587)
            multiButton(
                DeleteChannelButtonsBuilder(
                    fragment,
                    workspace,
                    channel
                )
            )
            show()
        }
    }
}
