/*
 * Places the shared popup for the user action command list: an empty list dismisses it, and
 * otherwise a popup already showing is moved, while a hidden one is shown in the Quill editor's
 * window; the steps match MentionPopupUpdater.
 */
package io.swit.functions.channel.chat

import android.view.Gravity
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.database.model.UserActionCommand
import kotlin.jvm.internal.Lambda
import app.utils.dpToPx
internal class UserActionPopupUpdater(
    private val commands: List<UserActionCommand>,
    private val fragment: ChatFragment,
    private val anchorHeight: Int,
) : Lambda<Unit>(1), Function1<Number, Unit> {
    override fun invoke(o: Number) {
        val height = o.toFloat()
        if (commands.isEmpty()) {
            fragment.popupWindowRef.dismiss()
        } else {
            // With anchorHeight 150, a height of 100 gives 100 plus 32dp in pixels, and a height
            // of 400 gives 250.
            val y =
                if (anchorHeight > height) height.toInt() + 32.dpToPx().toInt() else height.toInt() - anchorHeight
            if (fragment.popupWindowRef.isShowing) {
                // Passing -1 for width and height keeps the current size, so only the position
                // changes.
                fragment.popupWindowRef.update(0, y, -1, -1)
            } else {
                fragment.popupWindowRef.showAtLocation(
                    fragment.container.findViewById<QuillEditor>(R.id.quillEditor),
                    Gravity.NO_GRAVITY,
                    0,
                    y
                )
            }
        }
    }
}
