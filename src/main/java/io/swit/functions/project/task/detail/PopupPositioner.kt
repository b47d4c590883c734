/*
 * Places the fragment's popup window vertically relative to a keyboard position. It moves the
 * popup if it is already showing, and otherwise shows it anchored to the editor view.
 */
package io.swit.functions.project.task.detail

import android.view.Gravity
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor
import kotlin.jvm.internal.Lambda
import app.utils.dpToPx

class PopupPositioner(
    private val offset: Int,
    private val fragment: TaskDetailEditFragment,
) : Lambda<Unit>(1),
    Function1<Number, Unit> {
    override fun invoke(p1: Number) {
        val keyboardY = p1.toFloat()
        val offsetY =
            if (offset > keyboardY) {
                keyboardY.toInt() + dpToPx(32).toInt()
            } else {
                keyboardY.toInt() - offset
            }
        if (fragment.popupWindow.isShowing) {
            // Passing -1 for width and height keeps the popup's current size.
            fragment.popupWindow.update(0, offsetY, -1, -1)
        } else {
            fragment.popupWindow.showAtLocation(fragment.requireView().findViewById<QuillEditor>(R.id.quill), Gravity.NO_GRAVITY, 0, offsetY)
        }
    }
}
