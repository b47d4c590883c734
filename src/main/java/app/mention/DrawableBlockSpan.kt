/*
 * Stretches one drawable over a span, from the adjusted top of its first line to the adjusted
 * bottom of its last line.
 */
package app.mention

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Layout

class DrawableBlockSpan(private val drawable: Drawable) : LineSpanDrawer() {
    override fun draw(
        canvas: Canvas,
        layout: Layout,
        spanStartLine: Int,
        spanEndLine: Int,
        startX: Int,
        endX: Int
    ) {
        val spanStartTop = getAdjustedTop(layout, spanStartLine)
        val spanEndBottom = getAdjustedBottom(layout, spanEndLine)

        // Sorting the x values keeps the width non-negative when startX exceeds endX.
        val left = minOf(startX, endX)
        val right = maxOf(startX, endX)

        drawable.setBounds(left, spanStartTop, right, spanEndBottom)
        drawable.draw(canvas)
    }
}
