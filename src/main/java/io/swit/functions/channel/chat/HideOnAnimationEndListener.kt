/*
 * Animation listener that sets the given view to GONE when the animation ends, removing it from
 * layout; start and repeat events do nothing.
 */
package io.swit.functions.channel.chat

import android.view.View
import android.view.animation.Animation

class HideOnAnimationEndListener(private val view: View) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation?) {
        view.visibility = View.GONE
    }

    override fun onAnimationStart(animation: Animation?) {}
    override fun onAnimationRepeat(animation: Animation?) {}
}
