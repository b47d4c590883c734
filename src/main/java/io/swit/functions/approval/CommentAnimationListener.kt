package io.swit.functions.approval

import android.view.View
import android.view.animation.Animation

/**
 * Animation.AnimationListener：動畫開始時清除評論目標，結束後將 View 設為 GONE。
 *
 * @param view 被動畫的 View
 * @param fragment 外層 ApprovalCommentFragment 實例
 */
class CommentAnimationListener internal constructor(
    private val view: View,
    private val fragment: ApprovalCommentFragment
) : Animation.AnimationListener {

    /**
     * The comment target is cleared as soon as the animation starts, not when it ends.
     */
    override fun onAnimationStart(animation: Animation?) {
        fragment.commentViewModel.clearCommentTargetID()
    }

    override fun onAnimationEnd(animation: Animation?) {
        // GONE is set only after the animation, so the view stays visible while it runs.
        view.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) { }
}
