package io.swit.functions.channel

import app.ui.actions.AlertDialogBuilder
import databinding.ChannelSettingBinding
import io.swit.R
import io.swit.base.database.model.Channel
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.ConvertToPrivateChannelResultHandler

/**
 * Asks before making the channel private; on success the settings are loaded again (the row is
 * shown only for public channels), a failure goes to the screen's error handling.
 */
internal class ConfirmConvertDialogAction(
    private val fragment: ChannelSettingFragment,
    private val workspace: Workspace,
    private val channel: Channel,
    private val binding: ChannelSettingBinding
) : () -> Unit {
    override fun invoke() {
        AlertDialogBuilder(fragment.requireContext()).apply {
            setTitle(binding.accessView.text)
            multiButton {
                leftButton(R.string.cancel)
                rightButton(R.string.swit_confirm) {
                    fragment.channelViewModel.convertToPrivateChannel(workspace.wsDomain, channel.chID,
                        ConvertToPrivateChannelResultHandler { code ->
                            if (code == null) fragment.runOnUi { fragment.refresh() } else ChannelSettingResultHandler(fragment)(code)
                        })
                }
            }
            show()
        }
    }
}
