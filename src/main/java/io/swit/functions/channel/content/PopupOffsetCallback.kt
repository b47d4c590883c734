package io.swit.functions.channel.content

import android.view.Gravity
import app.utils.dpToPx
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor

/**
 * Positions the command popup like [PopupOffsetLambda], and shows it at the editor only when the editor is there.
 */
class PopupOffsetCallback(private val offset: Int, fragment: ContentFragment) : Function1<Float, Unit> {
    private val fragment: ContentFragment = fragment
    override fun invoke(p1: Float) {
        // Same placement as PopupOffsetLambda: below the selection when offset exceeds its Y, else
        // offset above it.
        val popupY = if (offset > p1) p1.toInt() + dpToPx(32).toInt() else p1.toInt() - offset
        if (fragment.commandPopup.isShowing) {
            // -1 keeps the current width and height
            fragment.commandPopup.update(
                0,
                popupY,
                -1,
                -1
            )
        } else {
            // The anchor is null when the view or editor is gone; the popup is not shown then.
            val anchor = fragment.view?.findViewById<QuillEditor>(R.id.messageInput) ?: return
            fragment.commandPopup.showAtLocation(
                anchor, Gravity.NO_GRAVITY, 0, popupY
            )
        }
    }
}
