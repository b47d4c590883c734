/*
 * Wires up a task bottom sheet when invoked with its section binding and dialog, then shows it.
 * The confirm button starts disabled and gets a text watcher and a ProjectSubmitAction click
 * handler. Cancel dismisses the sheet. The two option rows open the assignee picker and a
 * MoveColumnDialogAction. It then observes the task view model's selected assignees and selected
 * recurring values with the fragment as lifecycle owner, so each change is rendered into the
 * sheet. show() comes last, so every handler and observer is attached before the user can
 * interact.
 */
package io.swit.functions.project

import android.text.InputType
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import app.databinding.ProfileSectionBinding
import app.project.glue.ButtonEnableWatcher
import app.project.glue.CallbackObserver
import app.project.glue.ChangeObserver
import app.project.glue.RecurringResetListener
import app.utils.onClick
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import io.swit.base.customviews.component.SwitButton

internal class ProjectBindDialogAction(private val containFragment: ProjectContainFragment) : (ProfileSectionBinding, BottomSheetDialog) -> Unit {
    /**
     * Never changes from false, so the title below always gets R.string.repeat_task.
     */
    private val isAssigneeMode: Boolean = false

    override fun invoke(binding: ProfileSectionBinding, dialog: BottomSheetDialog) {
        val btnOk = dialog.findViewById<SwitButton>(R.id.confirmButton)!!
        // Starts disabled; only the ButtonEnableWatcher attached to the text field below can
        // change this.
        btnOk.isEnabled = false
        val btnOkConst = dialog.findViewById<SwitButton>(R.id.confirmButton)!!
        btnOkConst.onClick(ProjectSubmitAction(containFragment, dialog))
        val btnCancel = binding.cancelButton
        btnCancel.onClick(DialogDismissAction(dialog))
        val editText = dialog.findViewById<EditText>(R.id.edit_text)!!
        editText.requestFocus()
        // The multi-line flag lets text wrap, but maxLines 2 with END ellipsis caps it at two
        // visible lines.
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        editText.maxLines = 2
        editText.ellipsize = TextUtils.TruncateAt.END
        editText.addTextChangedListener(ButtonEnableWatcher(dialog))
        val title = dialog.findViewById<TextView>(R.id.assigneeView)!!
        title.setText(if (isAssigneeMode) R.string.filter_assignee else R.string.repeat_task)
        val clLeft = binding.setAssigneeView
        clLeft.onClick(AssigneePickerLauncher(containFragment))
        val clRight = binding.setRecurringView
        clRight.onClick(MoveColumnDialogAction(dialog, containFragment))
        val selectedAssigneesObserver = containFragment.taskViewModel.selectedAssigneesObserver
        // The cast makes the binder fit the observer's (Any?) -> Unit parameter; the instance is
        // kept so the same object can be removed on dismiss.
        val assigneesChangeObserver = ChangeObserver(AssigneeNamesBinder2(dialog, containFragment) as (Any?) -> Unit, 0)
        // Using the fragment as owner means the observers would otherwise live as long as the
        // fragment, not the sheet.
        selectedAssigneesObserver.observe(containFragment, assigneesChangeObserver)
        val selectedRecurringObserver = containFragment.taskViewModel.selectedRecurringObserver
        val recurringCallbackObserver = CallbackObserver(RecurringDateBinder(binding, containFragment) as (Any?) -> Unit, 0)
        selectedRecurringObserver.observe(containFragment, recurringCallbackObserver)
        // Dismissing the sheet in any way resets the recurring selection and detaches both observers.
        val resetListener = RecurringResetListener(containFragment)
        // Replaces any dismiss listener set earlier on this dialog.
        dialog.setOnDismissListener { d ->
            resetListener.onDismiss(d)
            selectedAssigneesObserver.removeObserver(assigneesChangeObserver)
            selectedRecurringObserver.removeObserver(recurringCallbackObserver)
        }
        dialog.show()
    }
}
