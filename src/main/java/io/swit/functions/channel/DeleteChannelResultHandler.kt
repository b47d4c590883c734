/*
 * Reacts to the delete-channel outcome code: null counts as success and calls launchWithMessage
 * with the channel id, while 401 and 1220 each show their own one-button alert.
 */
package io.swit.functions.channel

import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.Channel

class DeleteChannelResultHandler(
    private val fragment: ChannelSettingFragment,
    private val channel: Channel
) : (Int?) -> Unit {
    override fun invoke(code: Int?) {
        // Any other non-null code falls through the when with no visible effect.
        when (code) {
            null -> fragment.launchWithMessage(channel.chID)
            401 -> AlertDialogBuilder(fragment.requireContext()).apply {
                setDefaultTitle(2132019943)
                setDefaultMsg(2132017735)
                setPositiveButton(2132017224)
                show()
            }

            1220 -> AlertDialogBuilder(fragment.requireContext()).apply {
                setDefaultTitle(2132017607)
                setDefaultMsg(2132017605)
                setPositiveButton(2132017224)
                show()
            }
        }
    }
}
