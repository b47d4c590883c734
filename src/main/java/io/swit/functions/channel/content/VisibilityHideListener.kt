package io.swit.functions.channel.content

import android.view.View
import android.view.animation.Animation

class VisibilityHideListener(
    private val view: View,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        // Gone, not invisible, so the view stops taking up layout space once the animation ends.
        view.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
