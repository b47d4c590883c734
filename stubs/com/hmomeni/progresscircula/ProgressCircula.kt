// Stand-in for ProgressCircula (com.hmomeni.progresscircula): a view that draws a circular progress ring.
package com.hmomeni.progresscircula

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

open class ProgressCircula @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    /** 0..100 */
    var progress: Int = 0
        set(value) { field = value.coerceIn(0, 100); invalidate() }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
        // Colour and width are fixed: attrs goes only to View, so the library's XML attributes do
        // nothing here.
        color = 0xFF2196F3.toInt()
    }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = paint.strokeWidth / 2
        oval.set(paddingLeft + inset, paddingTop + inset, width - paddingRight - inset, height - paddingBottom - inset)
        canvas.drawArc(oval, -90f, 360f * progress / 100, false, paint)
    }
}
