/*
 * Draws a horizontal bar split into four coloured segments whose widths are proportional to counts
 * out of a total, over a grey background. The bar's corners are then covered by a path so the bar
 * appears pill-shaped. Callers pass data through setProgress, which stores an OkrProgress and
 * invalidates the view so that onDraw repaints it. Segments are laid out left to right, and each
 * one starts where the previous one ended.
 */
package io.swit.base.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import io.swit.base.R

class OKRGraphView : AppCompatImageView {
    /**
     * Fills the corner mask that onDraw draws last, on top of the background and segments.
     */
    private var outlinePaint: Paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        color = ContextCompat.getColor(context, R.color.grey_classic)
        style = Paint.Style.FILL
    }
    private var backgroundPaint: Paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        color = ContextCompat.getColor(context, R.color.grey_dimmed)
        style = Paint.Style.FILL
    }

    /**
     * Starts with all counts at zero, so a new view draws only the background and the corner mask.
     */
    private var progress: OkrProgress = OkrProgress()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        // Half the height makes each end a full semicircle; for example, h = 20 gives radius 10.
        val radius = h / 2
        val outLinePath = Path()
        outLinePath.fillType = Path.FillType.WINDING

        //external border
        val outlined = RectF(0f, 0f, +w, h)
        val outlinedCorner = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        // clockwise rect plus counter-clockwise rounded rect: with winding fill only the corners remain
        outLinePath.addRect(0f, 0f, w, h, Path.Direction.CW)
        outLinePath.addRoundRect(outlined, outlinedCorner, Path.Direction.CCW)
        // The background is drawn first, so any width the segments leave uncovered (when the
        // counts sum below total) stays grey.
        canvas.drawRect(RectF(0f, 0f, w, h), backgroundPaint)
        // A zero total skips the segments and avoids dividing by zero, leaving only the background
        // and the corners.
        if (progress.total != 0) {
            // inner progress
            lateinit var rectangle1: RectF
            lateinit var rectangle2: RectF
            lateinit var rectangle3: RectF
            lateinit var rectangle4: RectF
            val paint = Paint()
            paint.isAntiAlias = true
            paint.isDither = true
            paint.style = Paint.Style.FILL

            val distance: Float = 0f;

            // first part
            var currentDistance: Float = (distance + progress.firstCount.toFloat() / progress.total.toFloat() * w)
            rectangle1 = RectF(0f, 0f, currentDistance, h)
            canvas.drawRect(rectangle1, applyColor(paint, R.color.status_red))

            // second part
            var prevDistance = currentDistance
            // Continuing the example, secondCount 4 adds 100, so this segment spans 50 to 150.
            currentDistance = (prevDistance + progress.secondCount.toFloat() / progress.total.toFloat() * w)
            rectangle2 = RectF(prevDistance, 0f, currentDistance, h)
            canvas.drawRect(rectangle2, applyColor(paint, R.color.at_risk_old))

            // third part
            prevDistance = currentDistance
            currentDistance = (prevDistance + progress.thirdCount.toFloat() / progress.total.toFloat() * w)
            rectangle3 = RectF(prevDistance, 0f, currentDistance, h)
            canvas.drawRect(rectangle3, applyColor(paint, R.color.status_green))

            // fourth part
            prevDistance = currentDistance
            currentDistance = (prevDistance + progress.fourthCount.toFloat() / progress.total.toFloat() * w)
            rectangle4 = RectF(prevDistance, 0f, currentDistance, h)
            canvas.drawRect(rectangle4, applyColor(paint, R.color.tundora))
            applyColor(paint, R.color.grey_dimmed)
        }

        //cutout external border
        canvas.drawPath(outLinePath, outlinePaint)
    }


    fun setProgress(a: Int, b: Int, c: Int, d: Int, e: Int, total: Int) = setProgress(OkrProgress(a, b, c, d, total = total))


    /**
     * invalidate schedules onDraw, so the new counts appear on the next frame.
     */
    fun setProgress(prg: OkrProgress) {
        this.progress = prg
        invalidate()
    }

    /**
     * Sets the colour on the same Paint and returns it, so one Paint object is reused for every
     * segment.
     */
    private fun applyColor(paint: Paint, @ColorRes col: Int): Paint = paint.apply {
        paint.color = ContextCompat.getColor(context, col)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Holds one count per segment in drawing order; total is the shared denominator for all four
     * widths.
     */
    class OkrProgress(
            val firstCount: Int = 0,
            val secondCount: Int = 0,
            val thirdCount: Int = 0,
            val fourthCount: Int = 0,
            val total: Int = 0
    )
}
