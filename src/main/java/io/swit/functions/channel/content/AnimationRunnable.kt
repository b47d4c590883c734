/*
 * Shows the view, attaches the animation held in the shared reference, then notifies the fragment
 * that the animation has finished.
 */
package io.swit.functions.channel.content

import android.view.View
import android.view.animation.Animation
import kotlin.jvm.internal.Ref

class AnimationRunnable(
    private val view: View, private val animationRef: Ref.ObjectRef<Animation>, fragment: ContentFragment
) : Runnable {
    private val fragment: ContentFragment = fragment
    override fun run() {
        view.visibility = View.VISIBLE
        // The reference is read when the runnable runs, so any later change to it applies.
        view.animation = animationRef.element
        fragment.onAnimationFinished()
    }
}
