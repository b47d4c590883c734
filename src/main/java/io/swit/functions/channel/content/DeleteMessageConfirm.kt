/*
 * Click handler for a delete-message confirmation. It asks the chat view model to delete the
 * message given by the channel and message IDs in args, then closes the host activity.
 */
package io.swit.functions.channel.content

import android.view.View
import app.ui.actions.AlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteMessageConfirm(private val contentFragment: ContentFragment) :
    Function2<AlertDialogBuilder, View, Unit> {
    override fun invoke(
        dialog: AlertDialogBuilder,
        view: View
    ) {
        contentFragment.chatViewModel.deleteMessage(
            contentFragment.args.chID,
            contentFragment.args.msgID
        ) {
            // The completion block is suspending, so it switches to the main dispatcher before
            // finishing the activity.
            withContext(Dispatchers.Main) {
                contentFragment.finishBaseActivity()
            }
        }
    }
}
