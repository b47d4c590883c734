package app.binding

import android.animation.ValueAnimator
import android.view.View

/**
 * an animation listener that applies the animation to a given View
 */
class ViewScaleListener(val view: View): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Scale X and Y get the same value, so the view keeps its proportions; the animator has to
        // produce Float values or the cast throws.
        view.scaleX = animation.animatedValue as Float
        view.scaleY = animation.animatedValue as Float
    }
}
