/*
 * Makes ClickableSpans inside a TextView react to touch, turning the touch point into a character
 * offset through the widget's Layout. ACTION_DOWN on a span selects its text range, and ACTION_UP
 * calls its onClick. A touch that lands on no span clears the selection. A single instance is
 * created on first read of the companion's instance property and then reused.
 */
package app.mention

import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class ClickableLinkMovement : BaseMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.actionMasked
        // Only down and up are handled; moves and cancels fall through and return false.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Converts view coordinates into layout coordinates: padding is removed and scroll is
            // added, so x=50 with 10 px left padding and 20 px scrollX maps to layout x 60.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout: Layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            var link: Array<ClickableSpan> = buffer.getSpans(off, off, ClickableSpan::class.java)
            // An offset equal to the text length means the touch is past the end of the text,
            // where getSpans would still return a span ending there, so such touches count as
            // misses.
            if (off == widget.text.length) {
                link = arrayOf<ClickableSpan>()
            }

            if (link.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    // When several spans overlap at the offset, only the first one returned is
                    // used.
                    link[0].onClick(widget)
                } else {
                    Selection.setSelection(buffer,
                        buffer.getSpanStart(link[0]),
                        buffer.getSpanEnd(link[0]))
                }
                // Returning true consumes the event, so the TextView does no further handling of
                // touches on a link.
                return true
            } else {
                Selection.removeSelection(buffer)
            }
        }
        return false
    }

    override fun canSelectArbitrarily(): Boolean {
        return false
    }

    override fun initialize(widget: TextView, text: Spannable) {
        Selection.removeSelection(text)
    }

    companion object {

        private var sInstance: ClickableLinkMovement? = null

        // Lazily created shared instance
        val instance: ClickableLinkMovement?
            get() {
                if (sInstance == null) {
                    sInstance = ClickableLinkMovement()
                }
                return sInstance
            }
    }
}
