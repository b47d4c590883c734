/*
 * Paints background shapes behind each MentionSpan of a Spanned, using the Layout that positions
 * its text. The four drawables are loaded once at construction. A mention on one line is painted
 * by DrawableBlockSpan with the left drawable, and one that wraps is painted by
 * ThreePartSpanDrawer with the middle, right and edge drawables. Highlighted, plain-styled or
 * invisible mentions get no background, which are the cases where MentionSpan sets their text
 * color without the per-type colors.
 */
package app.mention

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.Spanned
import androidx.core.content.ContextCompat
import io.swit.R

class MentionSpanRenderer(context: Context) {
    /**
     * The !! throws at construction if a drawable cannot be loaded.
     */
    val leftDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.shape_mention_round)!!
    val middleDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.shape_mention_rect)!!
    val rightDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.shape_mention_right_round)!!
    val edgeDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.shape_mention_edge_round)!!

    /**
     * Each painter is created on first use and then shared by all spans and all later calls.
     */
    private val singleLinePainter: LineSpanDrawer by lazy {
        DrawableBlockSpan(leftDrawable)
    }

    private val multiLinePainter: LineSpanDrawer by lazy {
        ThreePartSpanDrawer(middleDrawable, rightDrawable, edgeDrawable)
    }

    fun drawSpans(canvas: Canvas, spanned: Spanned, layout: Layout) {
        for (span in spanned.getSpans(0, spanned.length, MentionSpan::class.java)) {
            if (span.isHighlighted || span.isPlainStyle) {
                continue
            }

            val user = span.user
            val visible = span.isUserVisible(user)
            if (!visible) {
                continue
            }

            val spanStart = spanned.getSpanStart(span)
            val spanEnd = spanned.getSpanEnd(span)
            val line_start = layout.getLineForOffset(spanStart)
            // The end offset is exclusive, so the line is taken from the last character of the
            // mention.
            val line_end = layout.getLineForOffset(maxOf(spanStart, spanEnd - 1))
            // This is the x position where the mention's first character starts.
            val loc_start = layout.getPrimaryHorizontal(spanStart).toInt()
            // If the end offset sits on the next line, the mention ends at a line wrap, so the end
            // is taken as the line's trailing edge: right for left-to-right text, left for
            // right-to-left.
            val loc_end = if (layout.getLineForOffset(spanEnd) != line_end) {
                (if (layout.getParagraphDirection(line_end) == Layout.DIR_RIGHT_TO_LEFT) layout.getLineLeft(line_end)
                else layout.getLineRight(line_end)).toInt()
            } else {
                layout.getPrimaryHorizontal(spanEnd).toInt()
            }

            // choose paint strategy based on whether the mention span spans across multiple lines
            val painter = if (line_start == line_end) singleLinePainter else multiLinePainter
            // Each span is painted on its own, so overlapping mentions paint their backgrounds
            // twice.
            painter.draw(canvas, layout, line_start, line_end, loc_start, loc_end)
        }
    }
}
