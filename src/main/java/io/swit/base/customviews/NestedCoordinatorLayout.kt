/*
 * Lets a CoordinatorLayout take part in nested scrolling on both sides. As a parent, it still
 * passes its children's scrolls and flings to its own behaviors. As a child, it forwards the same
 * deltas to an outer nested-scrolling parent through a NestedScrollingChildHelper. Each onNested*
 * callback handles the event here first and then calls the matching dispatch; the onNestedScroll
 * that takes a consumed array is the one exception and runs the other way round. The
 * NestedScrollingChild methods delegate to the helper and pass type 0 (touch) wherever the helper
 * needs a type.
 */
package io.swit.base.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.NestedScrollingChild

class NestedCoordinatorLayout@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : CoordinatorLayout(context, attrs), NestedScrollingChild {

    /**
     * The helper is declared before init so it already exists when the setter call in init reaches
     * setNestedScrollingEnabled. In the other order the helper would still be null at that point.
     */
    private val nestedHelper: NestedScrollingChildHelper = NestedScrollingChildHelper(this)

    init {
        isNestedScrollingEnabled = true
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        return nestedHelper.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedFling(
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean,
    ): Boolean {
        return nestedHelper.dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun isNestedScrollingEnabled(): Boolean {
        return nestedHelper.isNestedScrollingEnabled()
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        nestedHelper.setNestedScrollingEnabled(enabled)
    }

    override fun startNestedScroll(axes: Int): Boolean {
        return nestedHelper.startNestedScroll(axes, 0)
    }

    override fun stopNestedScroll() {
        nestedHelper.stopNestedScroll(0)
    }

    override fun hasNestedScrollingParent(): Boolean {
        return nestedHelper.hasNestedScrollingParent(0)
    }

    override fun dispatchNestedScroll(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
    ): Boolean {
        return nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)
    }

    override fun dispatchNestedPreScroll(
        dx: Int,
        dy: Int,
        consumed: IntArray?,
        offsetInWindow: IntArray?,
    ): Boolean {
        return nestedHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
    }

    override fun onNestedFling(
        target: View,
        velocityX: Float,
        velocityY: Float,
        consumed: Boolean,
    ): Boolean {
        super.onNestedFling(target, velocityX, velocityY, consumed)
        return dispatchNestedFling(velocityX, velocityY, consumed)
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        val consumedByParent = super.onNestedPreFling(target, velocityX, velocityY)
        // The outer dispatch sits on the left of || so it always runs. The fling counts as
        // consumed if either the outer parent or this layout's behaviors took it.
        return dispatchNestedPreFling(velocityX, velocityY) || consumedByParent
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        // The behaviors and the outer parent each get the full dx and dy and report into separate
        // arrays. The sums of those arrays go back to the child: dy 30, with 10 taken here and 20
        // taken above, gives consumed[1] = 30.
        val parentConsumed = IntArray(2)
        super.onNestedPreScroll(target, dx, dy, parentConsumed)
        val childConsumed = IntArray(2)
        dispatchNestedPreScroll(dx, dy, childConsumed, null)
        consumed[0] = parentConsumed[0] + childConsumed[0]
        consumed[1] = parentConsumed[1] + childConsumed[1]
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
    ) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null)
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        // This goes through the typed overload below with type 0, so the helper also starts an
        // outer scroll there. The outer start is again on the left of ||, so it is never skipped.
        val result = onStartNestedScroll(child, target, axes, 0)
        return startNestedScroll(axes) || result
    }

    override fun onStopNestedScroll(target: View) {
        onStopNestedScroll(target, 0)
        stopNestedScroll()
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray,
    ) {
        // In this overload the outer parent learns of the scroll before the behaviors do. The
        // consumed array passed in is filled only by super.
        nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type)
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed)
    }

    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
    ) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        dispatchNestedScrollWithOffset(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type)
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        val parentConsumed = IntArray(2)
        super.onNestedPreScroll(target, dx, dy, parentConsumed, type)
        val childConsumed = IntArray(2)
        nestedHelper.dispatchNestedPreScroll(dx, dy, childConsumed, null, type)
        consumed[0] = parentConsumed[0] + childConsumed[0]
        consumed[1] = parentConsumed[1] + childConsumed[1]
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int, type: Int): Boolean {
        val result = super.onStartNestedScroll(child, target, nestedScrollAxes, type)
        return nestedHelper.startNestedScroll(nestedScrollAxes, type) || result
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        nestedHelper.stopNestedScroll(type)
    }

    fun dispatchNestedScrollWithOffset(
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        offsetInWindow: IntArray?,
        type: Int,
    ): Boolean {
        // The offsetInWindow argument is not passed on; the helper always receives null.
        return nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null, type)
    }
}
