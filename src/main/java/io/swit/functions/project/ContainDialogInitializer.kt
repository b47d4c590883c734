/*
 * Sets up the task-form bottom sheet for one column. It wires title validation, preselects the
 * column's user for assignee-type columns, and attaches click actions for the assignee, due date
 * and save controls. It also binds three task view-model LiveData streams to the form's views.
 * Those observers follow the fragment's lifecycle rather than the dialog's, so the dismiss
 * listener removes them itself. The sheet is shown last, after every listener is in place.
 */
package io.swit.functions.project

import io.swit.R
import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.FormBinding
import app.project.glue.DueDateShowListener
import app.project.glue.DueTimeResetListener
import app.project.glue.NonEmptyTextWatcher
import app.project.glue.ProjectFragmentObserver
import app.project.glue.ProjectPageObserver
import app.project.glue.ProjectScreenObserver
import io.swit.base.database.model.SimpleAccountUser
import io.swit.base.database.model.TaskColumn
import io.swit.viewmodels.AccountUserViewModel
import app.utils.onClick
import java.util.Date
import androidx.lifecycle.Observer

/**
 * Initializes the task form bottom sheet for a column.
 */
internal class ContainDialogInitializer(
    private val column: TaskColumn,
    private val fragment: ProjectContainFragment,
    private val isAssign: Boolean,
    private val initialTitle: String,
    private val context: Context,
    private val initialDate: Date?
) : Function2<FormBinding, BottomSheetDialog, Unit> {
    override fun invoke(binding: FormBinding, dialog: BottomSheetDialog) {
        val title = binding.titleEditor
        // Setup validation
        title.addTextChangedListener(NonEmptyTextWatcher(binding))
        
        // For columns of type "assign", colID is looked up as a user, and that user becomes the
        // only preselected assignee; the "unassign" column has no user and is skipped.
        if (column.type == "assign" && column.colID != "unassign") {
            fragment.taskViewModel.selectedAssigneesObserver.setValue(
                listOf(SimpleAccountUser.toSimpleUser(AccountUserViewModel.findUser(column.colID)))
            )
        }
        
        // isAssign only picks the label here and does not change the preselection above.
        binding.assigneeView.setText(if (isAssign) R.string.swit_assign_task else R.string.swit_new_task)

        // Setup click listeners
        binding.assigneeView.onClick(ProjectContainLauncher(fragment))
        binding.dateView.onClick(OpenDueTimeAction(fragment))
        binding.confirmButton.onClick(
            SaveTaskAction(
                fragment, binding, column, initialTitle, dialog
            )
        )

        // Register observers
        val titleObserver = Observer(ClearTextOnTrueAction(binding))
        // The observers are kept in locals so the dismiss listener can remove these same
        // instances.
        fragment.taskViewModel.createdTitleObserver.observe(fragment, titleObserver)
        val assigneesObserver = Observer(AssigneeNamesBinder(binding, fragment))
        fragment.taskViewModel.selectedAssigneesObserver.observe(fragment, assigneesObserver)
        // Each open of the form adds new observers for the fragment's lifecycle. They are
        // removed again when this dialog is dismissed.
        val dueTimeObserver = Observer(DueTimeTextBinder(binding, context))
        fragment.taskViewModel.selectedDueTimeObserver.observe(fragment, dueTimeObserver)

        // Behavior on dismiss
        val resetListener = DueTimeResetListener(fragment, context)
        // On dismiss, the due time is reset first, and then all three observers registered above
        // are detached.
        dialog.setOnDismissListener { dismissed ->
            resetListener.onDismiss(dismissed)
            fragment.taskViewModel.createdTitleObserver.removeObserver(titleObserver)
            fragment.taskViewModel.selectedAssigneesObserver.removeObserver(assigneesObserver)
            fragment.taskViewModel.selectedDueTimeObserver.removeObserver(dueTimeObserver)
        }

        // Behavior on show
        dialog.setOnShowListener(DueDateShowListener(initialDate, fragment, binding))
        // Called after both the dismiss and show listeners are set, so the show listener runs for
        // this display.
        dialog.show()
    }
}
