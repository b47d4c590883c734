/*
 * Sends the message text as rich text to the fragment's current channel under the given tag, then
 * dismisses the progress dialog and closes the host screen.
 */
package io.swit.functions.channel.shareextfile
import androidx.appcompat.app.AlertDialog
import app.utils.wrapAsRichText

/**
 * Body of the second coroutine launched by ShareExternalFileFragment's sendMsg.
 */
class SendChannelMsgCoroutine(
    private val fragment: ShareExternalFileFragment,
    private val messageText: String,
    private val tag: String,
    private val dialog: AlertDialog
) {
    fun run() {
        // currentChannel must be set here, or the !! throws.
        fragment.chatViewModel.sendMsgByChID(
            fragment.currentChannel!!.chID,
            messageText.wrapAsRichText(),
            tag
        )
        
        dialog.dismiss()
        fragment.finishBaseActivity()
    }
}
