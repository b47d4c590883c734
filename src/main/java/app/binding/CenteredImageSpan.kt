/*
 * Image span that sizes its drawable to 1.5 times the paint's font height and centers it
 * vertically on the text line. getSize sets the drawable's bounds and widens the line metrics, and
 * draw then positions the image from those bounds, so getSize must run before draw.
 */
package app.binding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenteredImageSpan : ImageSpan {
    private val scale = 1.50

    constructor(context: Context, bitmap: Bitmap) : super(context, bitmap)
    constructor(drawable: Drawable) : super(drawable)

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        val fontHeight = paint.fontMetricsInt.descent - paint.fontMetricsInt.ascent
        val imageHeight = drawable.bounds.height()
        // Moves up from the ascent by half the extra height. For example, ascent -30 and descent
        // 10 give a font height of 40 and an image of 60, so yPos = -30 - 10 = -40 relative to the
        // baseline.
        val yPos = paint.fontMetricsInt.ascent - ((imageHeight - fontHeight) / 2.0f).toInt()
        val expectedDescent = yPos + y
        canvas.drawImage(x, expectedDescent.toFloat(), paint)
    }

    private fun Canvas.drawImage(x: Float, y: Float, paint: Paint) {
        save()
        translate(x, y)
        drawable.draw(this)
        restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        if (fm != null) {
            val iconHeight = paint.fontMetricsInt.descent -paint.fontMetricsInt.ascent
            // Square bounds: a font height of 40 gives a 60 x 60 drawable.
            drawable.setBounds(0, 0, (iconHeight * scale).toInt(), (iconHeight * scale).toInt())
            val paintFontHeight = drawable.bounds.height()
            // Same centering as in draw; with the numbers above, ascent becomes -40 and descent
            // becomes 20, so the line grows to fit the image.
            val ascent = paint.fontMetricsInt.ascent - ((paintFontHeight - iconHeight) / 2.0f).toInt()

            fm.ascent = ascent
            fm.top = ascent
            fm.descent = ascent + paintFontHeight
            fm.bottom = fm.descent
        }
        // The advance width is the drawable's width; when fm is null, the bounds from an earlier
        // call are reused.
        return drawable.bounds.right
    }
}
