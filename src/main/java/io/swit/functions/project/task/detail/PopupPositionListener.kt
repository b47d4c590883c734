/*
 * Moves the showing popup as a float offset changes and skips detached fragments. With a stored
 * offset of 100, an offset of 40 gives y = 40 + 32dp, and 250 gives y = 150.
 */
package io.swit.functions.project.task.detail

import app.utils.dpToPx
internal class PopupPositionListener(
    private val fragment: TaskDetailFragment,
    private val offset: Int
) : (Float) -> Unit {
    override fun invoke(offset: Float) {
        if (fragment.context == null) return

        val yPos =
            if (this.offset > offset) offset.toInt() + 32.dpToPx().toInt()
            else offset.toInt() - this.offset
        if (fragment.popupWindow.isShowing) fragment.popupWindow.update(0, yPos, -1, -1)
    }
}
