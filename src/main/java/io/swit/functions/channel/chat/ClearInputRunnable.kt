/*
 * Resets the chat input after a send: editor text, attachments, preview, derived input state and
 * the pending message. SendFileMessageLambda posts it with runOnUiThread because it touches views.
 */
package io.swit.functions.channel.chat

import io.swit.R
import io.swit.base.customviews.editor.QuillEditor

class ClearInputRunnable(private val fragment: ChatFragment) : Runnable {
    override fun run() {
        fragment.container.findViewById<QuillEditor>(R.id.quillEditor).clear()
        fragment.attachments.clear()
        fragment.resetInputPreview()
        // Runs after the attachments are cleared and the preview is reset, so the recomputed state
        // sees an empty input.
        fragment.updateInputState()
        fragment.chatModel.pendingChatData = null
    }
}
