/*
 * Shows the remove-member confirmation alert with a fixed title and message, and takes its buttons
 * from RemoveMemberButtonsBuilder.
 */
package io.swit.functions.channel

import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.Channel
import io.swit.base.database.model.User

class RemoveMemberDialog(
    private val fragment: ChannelInfoFragment,
    private val channel: Channel,
    private val user: User,
    private val dialog: BottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        AlertDialogBuilder(fragment.requireContext()).apply {
            setDefaultTitle(2132019465)
            setDefaultMsg(2132019464)
            multiButton(
                RemoveMemberButtonsBuilder(
                    fragment,
                    channel,
                    user,
                    this@RemoveMemberDialog.dialog
                )
            )
            show()
        }
    }
}
