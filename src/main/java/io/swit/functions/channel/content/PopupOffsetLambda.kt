/*
 * Places the command popup from the editor's selection Y, which arrives as the float argument. A
 * popup that is already showing is moved with update. A closed popup is shown at the editor, and
 * only if the editor view exists.
 */
package io.swit.functions.channel.content

import android.view.Gravity
import app.utils.dpToPx
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor

class PopupOffsetLambda(private val offset: Int, fragment: ContentFragment) : Function1<Float, Unit> {
    private val fragment: ContentFragment = fragment
    override fun invoke(p1: Float) {
        // With offset 300, Y 500 gives 200, while Y 100 places the popup 32 dp below it instead.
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
            val editor = fragment.view?.findViewById<QuillEditor>(R.id.messageInput)
            if (editor != null) {
                fragment.commandPopup.showAtLocation(
                    editor, Gravity.NO_GRAVITY, 0, popupY
                )
            }
        }
    }
}
