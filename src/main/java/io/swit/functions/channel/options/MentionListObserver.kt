/*
 * Handles a new mention list. The list goes to the fragment's mention adapter, a popup width is
 * derived from it, and a mention popup is requested at the editor's selection position.
 */
package io.swit.functions.channel.options

import app.dialog.UiHelper
import app.utils.dpToPx
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor

internal class MentionListObserver(
    private val fragment: AttachToChannelFragment
) : (List<*>) -> Unit {

    override fun invoke(list: List<*>) {
        fragment.mentionAdapter.submitList(list)

        val screenWidth = dpToPx(16).toInt()
        val context = fragment.requireContext()
        val adapter = fragment.mentionAdapter
        val count = adapter.countByType(list)

        // The width is 16dp converted to pixels, plus a size that UiHelper computes from the
        // adapter's count by type.
        val popupContentWidth = screenWidth + UiHelper.calculateThumbnailSize(context, count)

        fragment.view
            ?.findViewById<QuillEditor>(R.id.et_mess)
            ?.getSelectionScreenY(
                AttachToChannelMentionPopup(
                    popupContentWidth = popupContentWidth,
                    list = list,
                    fragment = fragment
                )
            )
    }
}
