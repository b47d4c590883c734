/*
 * Sets up the task-creation form in a bottom sheet. Typing in the input drives the action button's
 * enabled state, the label opens the due-time picker, and the action button saves the task. While
 * the sheet is open, two view-model observers keep the form current: one clears the title and one
 * shows the chosen due date. On dismiss, both observers are detached before the shared dismiss
 * listener runs.
 */
package io.swit.functions.project.task

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.FormBinding
import kotlin.jvm.internal.Lambda
import app.task.ui.BindBuilderShowListener
import app.task.ui.ButtonEnableWatcher
import app.task.ui.DeleteStatusObserver
import app.task.ui.MyTasksDismissListener
import app.task.ui.UnreadTaskObserver
import utils.setClickAction

internal class BindTaskEditSheet(private val hideDateView: Boolean, private val fragment: MyTasksFragment) : Lambda<Unit>(2), Function2<FormBinding, BottomSheetDialog, Unit> {
    override fun invoke(binding: FormBinding, bottomSheet: BottomSheetDialog) {
        binding.inputField.addTextChangedListener(ButtonEnableWatcher(binding))
        binding.titleText.setVisibility(View.GONE)
        // When hideDateView is true, the due-date label is hidden entirely, so the picker cannot
        // be opened from this form.
        binding.labelText.setVisibility(if (hideDateView.not()) View.VISIBLE else View.GONE)
        setClickAction(binding.labelText, OpenDueTimePicker(fragment))
        setClickAction(binding.actionButton, SaveTaskOnConfirm(fragment, binding, bottomSheet))
        // Both observers are tied to the fragment's lifecycle rather than the sheet's, so they
        // are removed when the sheet is dismissed.
        val titleObserver = DeleteStatusObserver(ClearTitleObserver(binding) as (Any?) -> Unit, 0)
        val dueTimeObserver = UnreadTaskObserver(ShowDueDateObserver(binding, fragment) as (Any?) -> Unit, 0)
        fragment.taskViewModel.createdTitleObserver.observe(fragment, titleObserver)
        fragment.taskViewModel.selectedDueTimeObserver.observe(fragment, dueTimeObserver)
        val dismissListener = MyTasksDismissListener(fragment)
        bottomSheet.setOnDismissListener { dialog ->
            fragment.taskViewModel.createdTitleObserver.removeObserver(titleObserver)
            fragment.taskViewModel.selectedDueTimeObserver.removeObserver(dueTimeObserver)
            dismissListener.onDismiss(dialog)
        }
        bottomSheet.setOnShowListener(BindBuilderShowListener(binding))
        // The sheet is shown only after the observers and the show and dismiss listeners are
        // attached.
        bottomSheet.show()
    }
}
