/*
 * Hides a comment view once its animation ends, and when the animation starts it clears the
 * comment target ID, but only if the fragment is highlighting a target.
 */
package io.swit.functions.project.task.detail

import android.view.View
import android.view.animation.Animation

class CommentHideAnimationListener(
    private val view: View,
    private val fragment: CommentsInTaskDetailFragment
) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation?) {
        // GONE also removes the view from layout, so the space it used collapses.
        view.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationStart(animation: Animation?) {
        if(fragment.highlightTarget) {
            fragment.commentViewModel.clearCommentTargetID()
        }
    }

}
