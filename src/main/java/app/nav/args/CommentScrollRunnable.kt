/*
 * Acts only when the layout's new bottom is above its old bottom (the comment area shrank) or when
 * the fragment's comment view model has its scroll-to-end flag set.
 */
package app.nav.args

import io.swit.functions.project.task.detail.CommentsInTaskDetailFragment
import io.swit.viewmodels.CommentLayoutData

class CommentScrollRunnable(
    val layoutData: CommentLayoutData,
    val fragment: CommentsInTaskDetailFragment
) : Runnable {
    override fun run() {
        with(layoutData) {
            if (bottom < oldBottom || fragment.commentViewModel.isScrollToEndPosition) {
                val layoutManager = fragment.commentViewModel.commentTargetID
                (layoutManager.length)
            }
        }
    }
}
