/*
 * Sets the remove-member alert's buttons. The left one takes only a text resource, and the right
 * one takes the value 2 plus a RemoveMemberConfirmClick holding the fragment, channel, user and
 * the bottom sheet to dismiss later.
 */
package io.swit.functions.channel

import com.google.android.material.bottomsheet.BottomSheetDialog
import app.ui.actions.AlertDialogBuilder.MultiButtonBuilder
import io.swit.base.database.model.Channel
import io.swit.base.database.model.User

class RemoveMemberButtonsBuilder(
    private val fragment: ChannelInfoFragment,
    private val channel: Channel,
    private val user: User,
    private val dialog: BottomSheetDialog
) : (MultiButtonBuilder) -> Unit {
    override fun invoke(buttonBuilder: MultiButtonBuilder) {
        buttonBuilder.leftButton(2132017210)
        buttonBuilder.rightButton(
            2132019474,
            2,
            RemoveMemberConfirmClick(
                fragment,
                channel,
                user,
                dialog
            )
        )
    }
}
