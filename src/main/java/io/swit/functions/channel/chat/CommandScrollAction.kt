/*
 * Repositions the command popup when a context is present. It sizes the popup as a 32dp offset
 * plus the thumbnail size for the adapter's count of list. It then asks the Quill editor for the
 * selection's screen Y and hands the result to UserActionPopupUpdater.
 */
package io.swit.functions.channel.chat

import io.swit.R
import android.content.Context
import app.dialog.UiHelper
import io.swit.base.database.model.UserActionCommand
import app.utils.dpToPx
internal class CommandScrollAction(
    private val fragment: ChatFragment,
    private val list: List<UserActionCommand>,
    private val commands: List<UserActionCommand>
) : (Context?) -> Unit {
    override fun invoke(context: Context?) {
        if (context != null) {
            val offset = 32.dpToPx.toInt()
            val thumbnailSize =
                offset + UiHelper.calculateThumbnailSize(
                    context, fragment.chatCommandAdapter.countByType(list)
                )
            // The safe call skips the update when quillEditor is null; the updater receives
            // commands, not list.
            fragment.container.quillEditor
                ?.getSelectionScreenY(UserActionPopupUpdater(commands, fragment, thumbnailSize))
        }
    }
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_chat
private val androidx.fragment.app.Fragment.quillEditor get() = requireView().findViewById<io.swit.base.customviews.editor.QuillEditor>(R.id.quillEditor)
