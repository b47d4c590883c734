/*
 * Places the shared popup for a height value: an empty mention list dismisses it, and otherwise a
 * popup already showing is moved, while a hidden one is shown in the editor's window at the same
 * offset.
 */
package io.swit.functions.channel.chat

import android.view.Gravity
import io.swit.R
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.database.model.MentionBaseData
import kotlin.jvm.internal.Lambda
import app.utils.dpToPx
internal class MentionPopupUpdater(
    private val mentions: List<MentionBaseData>,
    private val fragment: ChatFragment,
    private val anchorHeight: Int,
) : Lambda<Unit>(1), Function1<Number, Unit> {
    override fun invoke(o: Number) {
        val height = o.toFloat()
        if (mentions.isEmpty()) {
            fragment.popupWindowRef.dismiss()
        } else {
            // With anchorHeight 100, a height of 80 gives 80 plus 32dp in pixels, and a height of
            // 300 gives 200.
            val y =
                if (anchorHeight > height) height.toInt() + 32.dpToPx().toInt() else height.toInt() - anchorHeight
            if (fragment.popupWindowRef.isShowing) {
                // Passing -1 for width and height keeps the popup's current size, and x stays 0.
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
