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
   * set while the fragment lives.
   */
  override fun invoke(binding: FormBinding, dialog: BottomSheetDialog) {
    binding.titleView.setText(R.string.task_detail_title_please_enter)
    binding.titleEditor.addTextChangedListener(FieldTextWatcher(binding))
    binding.assigneeView.onClick(OverviewCreateTaskAction(overviewFragment))
    binding.dateView.onClick(DueTimeEditLauncher(overviewFragment))
    binding.confirmButton.onClick(
        ShowOverviewDialogAction(overviewFragment, dialog, binding, initialTitle))
    // A new created title clears the form and dismisses the dialog.
    overviewFragment
        .taskDetailViewModel
        .createdTitleObserver
        .observe(
            overviewFragment,
            Observer(ClearAndDismissAction(binding, dialog)))
    overviewFragment
        .taskDetailViewModel
        .selectedAssigneesObserver
        .observe(
            overviewFragment,
            Observer(AssigneeNamesUpdater(binding, overviewFragment)))
    overviewFragment
        .taskDetailViewModel
        .selectedDueTimeObserver
        .observe(
            overviewFragment,
            Observer(DueDateUpdater(binding, overviewFragment)))
    // Listeners are set before show so the show callback is not missed.
    dialog.setOnDismissListener(OverviewDismissListener(overviewFragment))
    dialog.setOnShowListener(BottomSheetShowListener2(binding))
    dialog.show()
  }
}
