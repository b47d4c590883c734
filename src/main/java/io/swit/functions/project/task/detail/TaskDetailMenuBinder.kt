/*
 * Binds the task-detail menu bottom sheet. Each row's visibility depends on several inputs:
 * whether the task is a template or a subtask, its project id, company constraint keys and the
 * chat flag, the current user's guest status, and the custom-field permit role. Each row gets its
 * own click action built from the fragment, dialog or task. The sheet is shown after binding.
 */
package io.swit.functions.project.task.detail

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.constants.StringPlaceholderUtil
import app.databinding.TextDetailItemBinding
import extensions.onClick
import app.utils.onClick
import io.swit.R
import io.swit.base.database.model.Company
import io.swit.base.database.model.User
import io.swit.base.database.model.UserTask
import kotlin.jvm.internal.Lambda

class TaskDetailMenuBinder(
    private val task: UserTask,
    private val fragment: TaskDetailFragment,
    private val company: Company,
) : Lambda<Unit>(2),
    Function2<View, BottomSheetDialog, Unit> {
    override fun invoke(
        view: View,
        dialog: BottomSheetDialog,
    ) {
        // If DataBindingUtil cannot bind the view, no rows are set up, but the dialog is still
        // shown at the end.
        DataBindingUtil.bind<TextDetailItemBinding>(view)?.let { contentBinding ->
            dialog.setContentView(contentBinding.root)
            contentBinding.sizeView.apply {
                isVisible = task.task.isTemplate() && !User.isCurrentGuest()
                onClick(TemplateCopyAction(fragment, task, dialog))
            }
            contentBinding.subtitleView.apply {
                isVisible = task.task.isSub() && !User.isCurrentGuest()
                onClick(TaskMoreNavigateAction(fragment, dialog, task))
            }
            contentBinding.authorView.apply {
                // Hidden for both templates and subtasks and gated on a company constraint key, so
                // it only ever shows for regular tasks of non-guests.
                isVisible =
                    !task.task.isTemplate() &&
                    !task.task.isSub() &&
                    company.isConstraint(StringPlaceholderUtil.constraintKey(37)) &&
                    !User.isCurrentGuest()
                onClick(SubtaskObserverCoroutine(fragment, dialog))
            }
            // Guests and templates share one hidden state for the footer row and its divider, so
            // the two always toggle together.
            val isNotAccessible = User.isCurrentGuest() || task.task.isTemplate()
            contentBinding.footerView.apply {
                isVisible = !isNotAccessible
                onClick(TaskMoreSheetLambda(fragment, task, dialog))
            }
            contentBinding.moveDividerView.isVisible = !isNotAccessible
            contentBinding.copyTask.apply {
                // The same row is relabelled by task kind: templates get the convert label and
                // other tasks the calendar label. Only templates also need a company constraint to
                // be visible.
                if (task.task.isTemplate()) {
                    setText(R.string.ck_title_convert_task)
                } else {
                    setText(R.string.ck_title_schedule_calendar)
                }
                isVisible =
                    if (task.task.isTemplate()) {
                        !User.isCurrentGuest() &&
                            company.isConstraint(StringPlaceholderUtil.constraintKey(30))
                    } else {
                        !User.isCurrentGuest()
                    }
                onClick(TaskMoreSheetLoader(dialog, fragment, task))
            }

            contentBinding.extraView.apply {
                // Both chat rows need company.isChat() and a project other than mytask; only
                // extraView also excludes guests.
                isVisible = !User.isCurrentGuest() && company.isChat() && task.task.prjID != "mytask"
                onClick(LaunchDmContentCoroutine(fragment, dialog, task))
            }

            contentBinding.hintView.apply {
                isVisible = company.isChat() && task.task.prjID != "mytask"
                onClick(OpenChannelsContentCoroutine(fragment, dialog, task))
            }

            contentBinding.titleView.onClick(TaskMoreNavigateAction2(fragment, dialog))

            // customFieldPermitRole is read once here and compared against MEMBER plus the editor
            // and admin roles returned for this fragment.
            val permit = getTaskDetailViewModel(fragment).customFieldPermitRole

            contentBinding.linkView.apply {
                isVisible =
                    (
                        permit == "MEMBER" ||
                            permit == getEditorRole(fragment) ||
                            permit == getAdminRole(fragment)
                    ) &&
                    company.isConstraint(StringPlaceholderUtil.constraintKey(34)) &&
                    !User.isCurrentGuest()
                onClick(TaskMoreSendFileAction(dialog, fragment))
            }
            contentBinding.statusView.apply {
                isVisible = task.task.prjID != "mytask"
                // The divider follows statusView's own visibility set just above, so it hides
                // together with the row for mytask.
                contentBinding.urlDividerView.isVisible = !isGone
                onClick(CopyTaskLinkAction(dialog, fragment, this))
            }
            contentBinding.typeView.apply {
                // Unlike the other rows, typeView's visibility is left as laid out.
                onClick(TaskMoreMenuCoroutine(task, fragment, dialog))
            }
        }
        dialog.show()
    }
}
