/*
 * Callback that does nothing unless the fragment is added. Otherwise it focuses the chat editor,
 * shows the keyboard and uploads pending files. If attachments exist, it also refreshes the input
 * state and the chat view.
 */
package io.swit.functions.channel.chat

import io.swit.R
import io.swit.base.customviews.editor.QuillEditor

private class EditorFocusAction(private val fragment: ChatFragment) : (Unit) -> Unit {
        override fun invoke(it: Unit) {
            with(fragment) {
                if (isAdded) {
                    val quillEditText = container.view?.findViewById<QuillEditor>(R.id.chat_edit_text)
                    quillEditText?.requestFocus()
                    showKeyboard(quillEditText)
                    uploadPendingFiles()
                    if (fragment.attachments.isNotEmpty()) {
                        updateInputState()
                        refreshChatView()
                    }
                }
            }
        }
    }
