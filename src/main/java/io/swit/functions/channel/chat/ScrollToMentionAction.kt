/*
 * Repositions the mention popup when a context is present. It scrolls the suggestion list to the
 * top and sizes the popup as a 32dp offset plus the thumbnail size for the adapter's count of
 * list. It then passes the editor's selection Y to MentionPopupUpdater.
 */
package io.swit.functions.channel.chat

import io.swit.R
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.dialog.UiHelper
import io.swit.base.database.model.MentionBaseData
import app.utils.dpToPx
internal class ScrollToMentionAction(
    private val view: RecyclerView?, private val fragment: ChatFragment,
    private val list: List<MentionBaseData>
) : (Context?) -> Unit {
    override fun invoke(context: Context?) {
        if (context != null) {
            // Returns to the first item so a refreshed list starts at the top; a null view skips
            // the scroll.
            view?.scrollToPosition(0)
            val offset = 32.dpToPx.toInt()
            val thumbnailSize =
                offset + UiHelper.calculateThumbnailSize(
                    context, fragment.chatCommandAdapter.countByType(list)
                )
            fragment.container.quillEditor
                ?.getSelectionScreenY(MentionPopupUpdater(list, fragment, thumbnailSize))
        }
    }
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_chat
private val androidx.fragment.app.Fragment.quillEditor get() = requireView().findViewById<io.swit.base.customviews.editor.QuillEditor>(R.id.quillEditor)
