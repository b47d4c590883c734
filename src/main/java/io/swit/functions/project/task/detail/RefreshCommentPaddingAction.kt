/*
 * Pads the comment list so its content clears the area given by layoutData, then posts a scroll
 * runnable to the list's message queue so it runs later on the UI thread.
 */
package io.swit.functions.project.task.detail

import app.nav.args.CommentScrollRunnable
import app.databinding.EditorFragmentBinding
import io.swit.viewmodels.CommentLayoutData
import app.utils.dpToPx
class RefreshCommentPaddingAction(
    private val fragment: CommentsInTaskDetailFragment,
    private val layoutData: CommentLayoutData
) : () -> Unit{
    override fun invoke(){
        val binding = fragment.binding as? EditorFragmentBinding
        // The top is 16dp and the bottom is the layout height plus 16dp, so top 1000 and bottom
        // 1300 give 300px plus 16dp.
        binding?.list?.setPadding(
            0,
            16.dpToPx().toInt(),
            0,
            layoutData.bottom - layoutData.top + 16.dpToPx().toInt()
        )
        (fragment.binding as? EditorFragmentBinding)?.list?.post(
            CommentScrollRunnable(layoutData, fragment)
        )
    }
}
