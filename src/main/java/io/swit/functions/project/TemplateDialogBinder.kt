/*
 * Wires up the bottom sheet for a new template, covering the title field, the confirm button, the
 * assignee and recurrence rows and the dialog listeners, and then shows it. Assignee and
 * recurrence choices flow from the task view model's LiveData into the sheet through
 * AssigneeNamesUpdater and RecurringTextUpdater. The dialog's content must already be set before
 * this runs, because every view lookup uses !!.
 */
package io.swit.functions.project

import io.swit.R
import android.text.InputType
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import app.databinding.ItemEditorBinding
import app.project.glue.BottomSheetShowListener
import app.project.glue.ButtonEnableTextWatcher
import androidx.lifecycle.Observer
import app.project.glue.ProjectTemplateListDismissListener
import app.utils.onClick
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.customviews.component.SwitButton

internal class TemplateDialogBinder(
    private val fragment: ProjectTemplateListFragment
) : (ItemEditorBinding, BottomSheetDialog) -> Unit {

    override fun invoke(binding: ItemEditorBinding, dialog: BottomSheetDialog) {
        dialog.findViewById<SwitButton>(R.id.confirmButton)!!.apply{
            // Confirm starts disabled but is already wired to SaveTemplateAction.
            isEnabled = false
            onClick(SaveTemplateAction(fragment, dialog))
        }
        dialog.findViewById<EditText>(R.id.input_title)!!.apply {
            requestFocus()
            // Setting the text class with the multi-line flag replaces the field's
            // previous input type.
            setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
            maxLines = 2
            ellipsize = TextUtils.TruncateAt.END
            addTextChangedListener(ButtonEnableTextWatcher(dialog))
        }

        dialog.findViewById<TextView>(R.id.assigneeView)!!.apply {
            // This is only a placeholder; the assignee observer below overwrites it once the
            // LiveData delivers a value to the active dialog.
            setText(R.string.nobody)
        }

        binding.leftLayout.onClick(TemplateAddTaskAction(fragment))
        binding.rightLayout.onClick(RecurringSetupAction(dialog, fragment))
        // Both observers are tied to the dialog's lifecycle, so they are removed when the dialog
        // is destroyed rather than outliving it.
        fragment.taskViewModel.selectedAssigneesObserver.observe(dialog, Observer(AssigneeNamesUpdater(dialog, fragment)))
        fragment.taskViewModel.selectedRecurringObserver.observe(dialog, Observer(RecurringTextUpdater(binding, fragment)))

        // The listeners are registered before show() so the show listener also fires for this
        // first display.
        dialog.setOnDismissListener(ProjectTemplateListDismissListener(fragment))
        dialog.setOnShowListener(BottomSheetShowListener(binding))
        dialog.show()
    }
    
}
