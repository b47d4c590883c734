/*
 * Wraps one scrollable child inside a ViewPager2 page and decides, gesture by gesture, whether
 * ancestors may take the touch. It never intercepts touches itself. On a down event it blocks
 * ancestors. Once a move passes the touch slop, it lets them intercept unless the drag runs along
 * the pager's axis and the child can still scroll that way.
 */
package io.swit.base.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var lastTouchX = 0f
    private var lastTouchY = 0f

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private fun canScroll(orientation: Int, direction: Float): Boolean {
        val v = when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> {
                val v = if (childCount > 0) getChildAt(0) else null
                // The finger delta is negated. Dragging right gives dx > 0, which moves content
                // toward the start, so canScrollHorizontally(-1) is checked.
                v?.canScrollHorizontally(-direction.sign.toInt()) ?: false
            }
            ViewPager2.ORIENTATION_VERTICAL -> {
                val v = if (childCount > 0) getChildAt(0) else null
                v?.canScrollVertically(-direction.sign.toInt()) ?: false
            }
            else -> throw IllegalArgumentException()
        }
        return v
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleInterceptTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    private fun handleInterceptTouchEvent(ev: MotionEvent?) {
        val parentOb = (parent as? View)
        val parentView = parentOb
        var v: View? = parentView
        // This finds the nearest ViewPager2 ancestor; if there is none, the method does nothing.
        while (v != null && v !is ViewPager2) {
            val _parent = (v.parent as? View)
            v = _parent
        }
        val vP: ViewPager2? = v as? ViewPager2
        vP?.let { viewPager ->
            val orientation = viewPager.orientation

            // A child that cannot scroll in either direction leaves the pager free to take every
            // gesture.
            if (!canScroll(orientation, -1f) && !canScroll(orientation, 1f)) {
                return
            }

            if (ev!!.action == MotionEvent.ACTION_DOWN) {
                lastTouchX = ev.x
                lastTouchY = ev.y
                parent.requestDisallowInterceptTouchEvent(true)
            } else if (ev.action == MotionEvent.ACTION_MOVE) {
                val dx = ev.x - lastTouchX
                val dy = ev.y - lastTouchY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // Movement along the pager's own axis is halved, so a drag must be twice as long
                // along that axis to win. In a horizontal pager, dx 20 and dy 12 give 10 against
                // 12, so the drag counts as perpendicular once it is past the slop.
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        if (canScroll(orientation, if (isVpHorizontal) dx else dy)) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }
    }
}
