/*
 * Lets the user draw freehand strokes over the image shown in this view. A stroke is built in path
 * as the finger moves and drawn live on top of the image in onDraw. When the finger lifts, the
 * stroke is painted into an offscreen bitmap, created in onSizeChanged, which keeps every finished
 * stroke. Touch points are held inside the area the drawable would fill if centred in the view.
 */
package io.swit.base.customviews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

class DrawingView : AppCompatImageView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private var bitmap: Bitmap? = null

    private var canvas: Canvas? = null
    private val path = Path()
    private val bitmapPaint = Paint(Paint.DITHER_FLAG)
    /**
     * This paint draws both the live stroke and the stroke committed to the bitmap. Replacing it
     * changes only later strokes, because finished strokes are already pixels in the bitmap.
     */
    var mPaint: Paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        color = Color.parseColor("#ff585d")
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 12f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until onSizeChanged has created the bitmap. The live path is drawn
        // after the bitmap so it shows on top of the finished strokes.
        bitmap?.let {
            canvas.drawBitmap(it, 0f, 0f, bitmapPaint)
            canvas.drawPath(path, mPaint);
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        canvas = Canvas(bitmap!!)
    }

    private var lastX = 0f
    private var lastY = 0f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var x = event.x
        var y = event.y
        // Without a drawable no point is recorded, but the event is still consumed because the
        // method returns true below.
        drawable?.let { currentDrawable ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    val rect = currentDrawable.bounds

                    // The drawable is treated as centred in the view. With a view 1000 px wide and
                    // bounds 0..600, the offset is 200 and x is clamped to 200..800.
                    val deltaWidthOffSet = (measuredWidth - rect.width()) / 2f
                    val deltaHeightOffSet = (measuredHeight - rect.height()) / 2f

                    val rectLeft = rect.left + deltaWidthOffSet
                    val rectTop = rect.top + deltaHeightOffSet
                    val rectRight = rect.right + deltaWidthOffSet
                    val rectBottom = rect.bottom + deltaHeightOffSet

                    if (x < rectLeft) {
                        x = rectLeft
                    } else if (x > rectRight) {
                        x = rectRight
                    }

                    if (y < rectTop) {
                        y = rectTop
                    } else if (y > rectBottom) {
                        y = rectBottom
                    }


                    path.reset()
                    path.moveTo(x, y)
                    lastX = x
                    lastY = y
                    invalidate()
                }
                MotionEvent.ACTION_MOVE -> {
                    val rect = currentDrawable.bounds

                    val deltaWidthOffSet = (measuredWidth - rect.width()) / 2f
                    val deltaHeightOffSet = (measuredHeight - rect.height()) / 2f

                    val rectLeft = rect.left + deltaWidthOffSet
                    val rectTop = rect.top + deltaHeightOffSet
                    val rectRight = rect.right + deltaWidthOffSet
                    val rectBottom = rect.bottom + deltaHeightOffSet

                    if (x < rectLeft) {
                        x = rectLeft
                    } else if (x > rectRight) {
                        x = rectRight
                    }

                    if (y < rectTop) {
                        y = rectTop
                    } else if (y > rectBottom) {
                        y = rectBottom
                    }


                    // A move under 4 px on both axes adds no segment and leaves lastX and lastY
                    // unchanged. Small jitter therefore builds up until one axis passes the
                    // tolerance.
                    val dx = Math.abs(x - lastX)
                    val dy = Math.abs(y - lastY)
                    val TOUCH_TOLERANCE = 4
                    if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                        // The last point is the control point and the midpoint is the end point,
                        // which smooths the curve. Moving from (10,10) to (20,14) adds
                        // quadTo(10,10,15,12).
                        path.quadTo(lastX, lastY, ((x + lastX) / 2f), (y + lastY) / 2f);
                        lastX = x
                        lastY = y
                    }
                    invalidate()
                }
                MotionEvent.ACTION_UP -> {
                    path.lineTo(lastX, lastY);
                    // The stroke is committed to the offscreen bitmap before the path is reset.
                    // This needs onSizeChanged to have run, because canvas is set only there.
                    canvas!!.drawPath(path, mPaint);
                    path.reset();
                    invalidate()
                }
            }
        }
        return true
    }
}
