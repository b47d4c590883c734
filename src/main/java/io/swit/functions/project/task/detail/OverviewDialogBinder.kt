/*
 * Fills in the bottom-sheet form for creating a task from the overview screen and shows it. Clicks
 * on the form's assignee, date and confirm views go to actions that hold the fragment. View-model
 * changes to the created title, selected assignees and due time flow back into the form through
 * three observers. Those observers live exactly as long as the dialog: the dismiss listener
 * removes them before running the normal overview dismiss handling.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.nav.args.BottomSheetShowListener2
import app.nav.args.FieldTextWatcher
import app.nav.args.OverviewDismissListener
import app.databinding.FormBinding
import app.utils.onClick

internal class OverviewDialogBinder(
    private val overviewFragment: OverviewInTaskDetailFragment,
    private val initialTitle: String
) : (FormBinding, BottomSheetDialog) -> Unit {
  /**
   * Observers are tied to the fragment lifecycle, not the dialog, so each invocation adds another
   * set, which is removed again when the dialog is dismissed.
   */
  override fun invoke(binding: FormBinding, dialog: BottomSheetDialog) {
    binding.titleView.setText(R.string.task_detail_title_please_enter)
    binding.titleEditor.addTextChangedListener(FieldTextWatcher(binding))
    binding.assigneeView.onClick(OverviewCreateTaskAction(overviewFragment))
    binding.dateView.onClick(DueTimeEditLauncher(overviewFragment))
    // The confirm action receives initialTitle as well as the binding and dialog.
    binding.confirmButton.onClick(
        ShowOverviewDialogAction(overviewFragment, dialog, binding, initialTitle))
    // Each observer is kept in a local value so the dismiss listener can remove that same
    // instance; a new Observer made there would not match.
    val titleObserver = Observer(ClearAndDismissAction(binding, dialog))
    val assigneesObserver = Observer(AssigneeNamesUpdater(binding, overviewFragment))
    val dueTimeObserver = Observer(DueDateUpdater(binding, overviewFragment))
    overviewFragment
        .taskDetailViewModel
        .createdTitleObserver
        .observe(
            overviewFragment,
            titleObserver)
    overviewFragment
        .taskDetailViewModel
        .selectedAssigneesObserver
        .observe(
            overviewFragment,
            assigneesObserver)
    overviewFragment
        .taskDetailViewModel
        .selectedDueTimeObserver
        .observe(
            overviewFragment,
            dueTimeObserver)
    val dismissListener = OverviewDismissListener(overviewFragment)
    // setOnDismissListener replaces any earlier listener on this dialog, so the cleanup and
    // OverviewDismissListener both have to run inside this one lambda.
    dialog.setOnDismissListener {
      overviewFragment.taskDetailViewModel.createdTitleObserver.removeObserver(titleObserver)
      overviewFragment.taskDetailViewModel.selectedAssigneesObserver.removeObserver(assigneesObserver)
      overviewFragment.taskDetailViewModel.selectedDueTimeObserver.removeObserver(dueTimeObserver)
      dismissListener.onDismiss(it)
    }
    // Both listeners are set before show(), so the show listener is in place for the first
    // showing.
    dialog.setOnShowListener(BottomSheetShowListener2(binding))
    dialog.show()
  }
}
