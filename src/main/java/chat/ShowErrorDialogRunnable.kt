/*
 * Shows an alert that a comment could not be sent, with an OK button; requireContext throws if the
 * fragment is detached when this runs.
 */
package chat

import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.functions.channel.chat.ChatFragment

class ShowErrorDialogRunnable(val fragment: ChatFragment) : Runnable {
    override fun run() {
        AlertDialogBuilder(fragment.requireContext()).apply {
            setTitle(R.string.default_error)
            setMessage(R.string.cannot_send_comment_to_swit)
            setPositiveButton(R.string.ok)
            show()
        }
    }
}
