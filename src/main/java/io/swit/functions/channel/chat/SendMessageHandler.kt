/*
 * Handles the send action: in edit mode the text must pass the mention check, or an error dialog
 * is shown and nothing is sent; then, if the user has joined and a chat is selected, the editor's
 * rich text goes to EditMessageCallback and the editor is cleared.
 */
package io.swit.functions.channel.chat

import app.ui.actions.AlertDialogBuilder
import app.binding.hasMatchingType
import com.google.gson.JsonParser
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor
import kotlin.jvm.internal.Lambda

internal class SendMessageHandler(
    private val fragment: ChatFragment,
) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(msg: String) {
        if (fragment.editMode) {
            val trimmed = msg.trim()
            // In this mode the message has to contain at least one mention element.
            val modified = try {
                val root = JsonParser.parseString(trimmed).asJsonObject
                val elements = root.get("elements").asJsonArray
                elements.any { hasMatchingType(it, arrayOf("rt_mention")) }
            } catch (e: Exception) {
                // Text that is not a JSON object, has no elements array, or fails any other parse
                // step counts as having no mention, so the error dialog shows.
                false
            }

            if (!modified) {
                AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitle(R.string.common_sorry)
                    setMessage(R.string.chat_message_msg_error)
                    singleButton(R.string.btn_ok)
                    show()
                }
                return
            }
        }
        // When the user has not joined, nothing more happens and the editor keeps its text.
        if (fragment.isJoined) {
            if (fragment.selectedChat != null) {
                val editor = fragment.container.findViewById<QuillEditor>(R.id.quillEditor)
                editor?.getRichText(EditMessageCallback(fragment))
            }
            val editor = fragment.container.findViewById<QuillEditor>(R.id.quillEditor)
            // Clears after joining only when there is a selected chat to edit.
            if (fragment.selectedChat != null) {
                editor.clear()
            }
        }
    }
}
