/*
 * Sets up the pin/unpin dialog. The right button's text comes from the caller, and the button
 * calls setPin for the message in args, passing pinned unchanged.
 */
package io.swit.functions.channel.content

import app.ui.actions.AlertDialogBuilder

class SetPinButtons(
    private val contentFragment: ContentFragment,
    private val textResId: Int,
    private val pinned: Boolean
) :
    Function1<AlertDialogBuilder.MultiButtonBuilder, Unit> {
    override fun invoke(multiButton: AlertDialogBuilder.MultiButtonBuilder) {
        multiButton.leftButton(2132018374)
        multiButton.rightButton(
            textResId,
            style = if (!pinned) 2 else 0
        ) {
            contentFragment.chatViewModel.setPin(
                contentFragment.args.chID,
                contentFragment.args.msgID,
                pinned
            )
        }
    }
}
