/*
 * Positions the editor's command popup at a vertical coordinate it receives as a Number, showing
 * the popup the first time and moving it afterwards.
 */
package io.swit.functions.channel.content

import io.swit.R
import io.swit.base.customviews.editor.QuillEditor
import app.utils.dpToPx

internal class EditorPopupPositionAction(
    private val offset: Int,
    private val fragment: WriteContentFragment,
) : (Number) -> Unit {
    override fun invoke(value: Number) {
        val position = value.toFloat()
        // Without room above the position the popup goes 32dp below it.
        val positionInt: Int = if (offset > position) {
            // Example: with offset 100 and position 40, y is 40 plus dpToPx(32); with position
            // 250, y is 150.
            position.toInt() + dpToPx(32).toInt()
        } else {
            position.toInt() - offset
        }

        val popup = WriteContentFragment.getCommandPopup(fragment)
        if (popup.isShowing) {
            // PopupWindow.update treats -1 as "keep the current size", so only the y position
            // changes.
            popup.update(0, positionInt, -1, -1)
        } else {
            popup.showAtLocation(fragment.view?.findViewById<QuillEditor>(R.id.writeContentQuill), 0, 0, positionInt)
        }
    }
}
