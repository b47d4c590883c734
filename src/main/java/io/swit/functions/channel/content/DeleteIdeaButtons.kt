/*
 * Sets up a delete-idea dialog with a left button and a styled right button. The right button asks
 * the idea view model to delete the idea identified by args.msgID.
 */
package io.swit.functions.channel.content

import app.ui.actions.AlertDialogBuilder

class DeleteIdeaButtons(private val contentFragment: ContentFragment) :
    Function1<AlertDialogBuilder.MultiButtonBuilder, Unit> {
    override fun invoke(multiButton: AlertDialogBuilder.MultiButtonBuilder) {
        multiButton.leftButton(2132018374)
        multiButton.rightButton(2132018582, style = 2) {
            // ContentNavigateCoroutine is handed over as the completion callback, which leaves the
            // screen on the main thread.
            contentFragment.ideaViewModel.deleteIdea(
                contentFragment.args.msgID,
                ContentNavigateCoroutine(contentFragment)
            )
        }
    }
}
