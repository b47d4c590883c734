package app.mention

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Layout

/**
 * Draws three-part spans (left, middle, and right) across multiple lines
 */
class ThreePartSpanDrawer(
    private val drawableLeft: Drawable,
    private val drawableMid: Drawable,
    private val drawableRight: Drawable
) : LineSpanDrawer() {
    /**
     * Paints the wrapped mention in three steps: the tail of the first line, every full line in
     * between, and the head of the last line.
     */
    override fun draw(canvas: Canvas, layout: Layout, line_start: Int, line_end: Int, loc_start: Int, loc_end: Int) {

        // left: paint the first half rectangle (the rectangle that contains the starting position of the span)
        val alignment = layout.getParagraphDirection(line_start)
        // Takes the trailing edge of the first line for its direction, so the first piece runs
        // from loc_start to where the text flows on.
        var line_i_right = if (alignment == Layout.DIR_RIGHT_TO_LEFT) layout.getLineLeft(line_start).toInt()
        else layout.getLineRight(line_start).toInt()

        var bottom = getAdjustedBottom(layout, line_start)
        var top = getAdjustedTop(layout, line_start)

        // When the start lies past that edge, the bounds are flipped so setBounds never gets a
        // negative width.
        if (loc_start > line_i_right) {
            drawableRight.setBounds(line_i_right, top, loc_start, bottom)
            drawableRight.draw(canvas)
        } else {
            drawableLeft.setBounds(loc_start, top, line_i_right, bottom)
            drawableLeft.draw(canvas)
        }

        // middle: between the first half rectangle and the last half rectangle, paint the middle long rectangle for all lines
        for (line_i in (line_start + 1)..<line_end) {
            top = getAdjustedTop(layout, line_i)
            bottom = getAdjustedBottom(layout, line_i)

            drawableMid.setBounds(
                layout.getLineLeft(line_i).toInt(),
                top,
                layout.getLineRight(line_i).toInt(),
                bottom
            )
            drawableMid.draw(canvas)
        }

        // right: paint the last half rectangle (the rectangle that contains the ending position of the span)
        line_i_right = if (alignment == Layout.DIR_RIGHT_TO_LEFT) layout.getLineRight(line_end).toInt()
        else layout.getLineLeft(line_end).toInt()

        bottom = getAdjustedBottom(layout, line_end)
        top = getAdjustedTop(layout, line_end)

        if (line_i_right > loc_end) {
            drawableLeft.setBounds(loc_end, top, line_i_right, bottom)
            drawableLeft.draw(canvas)
        } else {
            drawableRight.setBounds(line_i_right, top, loc_end, bottom)
            drawableRight.draw(canvas)
        }
    }
}
