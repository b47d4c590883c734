package app.mention

import android.graphics.Canvas
import android.text.Layout

// This abstract class is a base for the strategies used to draw spans.
abstract class LineSpanDrawer {
    abstract fun draw(canvas: Canvas, layout: Layout, line_start: Int, line_end: Int, loc_start: Int, loc_end: Int)

    /**
     * Line bottom without the spacing added below it, so a background covers only the glyph height
     * and stacked lines don't merge.
     */
    protected fun getAdjustedBottom(layout: Layout, line: Int): Int {
        var ret = layout.getLineBottom(line)
        val LastLine = layout.lineCount - 1
        val isLastLine = line == LastLine

        // line spacing
        var spacingAdd = layout.spacingAdd
        val spacingMultiplier = layout.spacingMultiplier

        if ((spacingAdd != 0f || spacingMultiplier != 1f) && !isLastLine) {
            if (1f.compareTo(spacingMultiplier) != 0) {
                val originLineHeight = (layout.getLineTop(line + 1) - layout.getLineTop(line)).toFloat()
                // With a multiplier, the added space is taken back out of the height. For example,
                // height 30, add 0 and multiplier 1.5 gives 30 - 30/1.5 = 10.
                spacingAdd = originLineHeight - (originLineHeight - spacingAdd) / spacingMultiplier
            }
            // leave out the extra spacing added below every line except the last
            ret = (ret - spacingAdd + 0.5f).toInt()
        }

        if (isLastLine) {
            // The last line carries the layout's bottom padding, which is removed here just as the
            // top padding is removed on line 0.
            ret -= layout.bottomPadding
        }

        return ret
    }

    protected fun getAdjustedTop(layout: Layout, line: Int): Int {
        var ret = layout.getLineTop(line)
        if (line == 0) {
            ret -= layout.topPadding
        }
        return ret
    }
}
