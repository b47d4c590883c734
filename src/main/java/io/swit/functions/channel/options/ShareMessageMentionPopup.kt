/*
 * Places the share-message mention popup relative to a vertical position, hiding it when there are
 * no mentions and otherwise moving or showing it.
 */
package io.swit.functions.channel.options

import io.swit.R
import android.view.Gravity
import android.widget.ImageView
import app.utils.dpToPx
import io.swit.base.database.model.MentionBaseData

class ShareMessageMentionPopup(private val markdownEditorHeight: Int, private val mentionData: List<MentionBaseData>, private val fragment: ShareMessageFragment) : Function1<Number, Unit> {
    override fun invoke(top: Number) {
        // Example with an editor height of 200: a top of 150 puts the popup 32dp below it, and a
        // top of 450 puts it at 250. The float is truncated by toInt.
        val yPos = top.toFloat().run { if (markdownEditorHeight > this) toInt() + dpToPx(32).toInt() else toInt() - markdownEditorHeight }
        val window = fragment.mentionPopup
        // Branch order matters: no mentions always hides it, even while shown. A showing popup
        // keeps its size through -1 and only changes y.
        when {
            mentionData.isEmpty() -> {
                window.dismiss()
            }
            window.isShowing -> {
                window.update(0, yPos, -1, -1)
            }
            else -> {
                val mainView = fragment.requireView().findViewById<ImageView>(R.id.backButton)
                window.showAtLocation(mainView, Gravity.NO_GRAVITY, 0, yPos)
            }
        }
    }
}
