/*
 * When run, builds and shows an AlertDialogBuilder dialog with a title, a message and the buttons
 * set by JoinDialogBuilder. The fragment must be attached at that point, because requireContext
 * throws otherwise.
 */
package app.channel.content

import app.ui.actions.AlertDialogBuilder
import io.swit.functions.channel.content.ContentFragment

// Helper class for join dialog
class ShowJoinDialogTask(
    private val fragment: ContentFragment,
    private val wsId: String,
    private val chId: String,
    private val onJoined: () -> Unit
) : Runnable {
    override fun run() {
        val fragmentRequestCode = ContentFragment.FRAGMENT_REQUEST_CODE
        val ctx = fragment.requireContext()
        val builder = AlertDialogBuilder(ctx)

        builder.setTitle(0x7f140d63)
        builder.setMessage(0x7f140d62)
        builder.multiButton(JoinDialogBuilder(fragment, wsId, chId, onJoined))
        builder.show()
    }
}
