/*
 * Shows, moves or hides the attach-to-channel mention popup for a given vertical position,
 * depending on whether mention data exists and the popup is already visible.
 */
package io.swit.functions.channel.options

import io.swit.R
import android.view.Gravity
import android.widget.ImageView
import app.utils.dpToPx
import io.swit.base.database.model.MentionBaseData

class AttachToChannelMentionPopup(private val markdownEditorHeight: Int, private val mentionData: List<MentionBaseData>, private val fragment: AttachToChannelFragment) : Function1<Number, Unit> {
    override fun invoke(top: Number) {
        // Example with an editor height of 300: a top of 120 is below the height, so the popup
        // goes to 120 plus 32dp in pixels; a top of 500 gives 500 - 300 = 200.
        val yPos = top.toFloat().run { if (markdownEditorHeight > this) toInt() + dpToPx(32).toInt() else toInt() - markdownEditorHeight }
        val window = AttachToChannelFragment.popupWindowOf(fragment)
        // Checked in order: empty mentions hide the popup, and a showing popup only moves, with -1
        // keeping its size. Otherwise it is shown at x 0, using backButton to reach the window.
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
