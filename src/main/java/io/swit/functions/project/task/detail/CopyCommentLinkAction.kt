package io.swit.functions.project.task.detail

import android.content.Context
import app.dialog.UiHelper
import app.utils.buildShareRoute
import app.utils.copyHtmlLink
import io.swit.R
import io.swit.base.database.model.Comment
import io.swit.base.database.model.ViewFlowEntity

/**
 * Copies the share link of a task comment (workspace, task and comment ids) and confirms it.
 */
class CopyCommentLinkAction(
    private val comment: Comment,
    private val context: Context,
    private val fragment: CommentsInTaskDetailFragment
) : (ViewFlowEntity) -> Unit {
    override fun invoke(viewFlow: ViewFlowEntity) {
        buildShareRoute("project", arrayListOf(viewFlow.wsID, fragment.taskIdOf, comment.cmtID)).copyHtmlLink(context)
        UiHelper.showSnackbarSimple(context, fragment.getString(R.string.mob_link_copied))
    }
}
