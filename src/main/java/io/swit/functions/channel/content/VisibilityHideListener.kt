package io.swit.functions.channel.content

import android.view.View
import android.view.animation.Animation

class VisibilityHideListener(
    private val view: View,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {
        // 8 is View.GONE, so the view stops taking up layout space once the animation ends.
        view.visibility = 8
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
