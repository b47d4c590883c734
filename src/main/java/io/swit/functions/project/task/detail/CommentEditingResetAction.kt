/*
 * Dialog button callback that ignores its builder and view and resets comment editing by pushing
 * EditingCommentData(null, false) into the comment view model's observer.
 */
package io.swit.functions.project.task.detail

import android.view.View
import app.ui.actions.AlertDialogBuilder
import io.swit.viewmodels.EditingCommentData
import kotlin.jvm.functions.Function2

internal class CommentEditingResetAction(private val fragment: TaskDetailFragment) : Function2<AlertDialogBuilder, View, Unit> {
    override fun invoke(builder: AlertDialogBuilder, view: View) {
        this.fragment.commentViewModel.commentEditingObserver.value = EditingCommentData(null, false)
    }
}
