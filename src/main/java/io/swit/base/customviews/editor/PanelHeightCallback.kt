/*
 * Turns a line height in dp into a panel height and passes it to action. The total is handle
 * height plus content height plus vertical padding. The first layout has no handle and uses 30dp
 * of padding, while later layouts use 24dp for both.
 */
package io.swit.base.customviews.editor

import app.utils.dpToPx
import kotlin.math.min

class PanelHeightCallback(
    private val isInit: Boolean,
    private val editor: QuillEditor,
    private val action: (Int) -> Unit
) : Function1<Int, Unit> {
    override fun invoke(i: Int) {
        val em = i.dpToPx
        val handleHeight: Float = if (isInit) 0f else 24.dpToPx
        val verticalPadding: Float = if (isInit) 30.dpToPx else 24.dpToPx
        val maxHeight = em * 5

        // Content shows scrollLine lines, at least one line and at most five. With em at 40px, a
        // scrollLine of 3 gives 120px and a scrollLine of 8 gives 200px.
        val height: Float = min((em.coerceAtLeast(editor.scrollLine * em)), maxHeight)
        // Debug message, not output anywhere
        val sb = StringBuilder()
        sb.append("tobin panel em ")
        sb.append(em)
        sb.append("/ scrollLine ")
        sb.append(editor.scrollLine)
        sb.append(" / min ")
        sb.append(em)
        sb.append(" / max ")
        sb.append(maxHeight)
        sb.append(" / oh ")
        sb.append(em)
        sb.append(" / handleHeight ")
        sb.append(handleHeight)
        sb.append(" / verticalPadding ")
        sb.append(verticalPadding)
        sb.append(" / h ")
        sb.append(height)
        action((handleHeight + height + verticalPadding).toInt())
    }
}
