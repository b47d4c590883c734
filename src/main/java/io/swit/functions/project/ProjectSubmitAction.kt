/*
 * Reads the title from the sheet's editor and the current assignee and recurrence selections from
 * the task view model. It creates the task from them and then closes the sheet if it is still
 * open.
 */
package io.swit.functions.project

import io.swit.R
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.Recurring
import io.swit.base.database.model.SimpleUser
import io.swit.viewmodels.RecurringData

/**
 * Submits the title, assignees and recurrence entered in the sheet.
 */
internal class ProjectSubmitAction(
    private val fragment: ProjectContainFragment,
    private val dialog: BottomSheetDialog
) : Function0<Unit> {
    override fun invoke() {
        // The editor must be present in the dialog, or the !! throws.
        val text = dialog.findViewById<EditText>(R.id.titleEditor)!!.text
        // Leading and trailing whitespace is dropped, so "  Plan  " is submitted as "Plan".
        val title = text.trim()
        // With no selection the result is null rather than an empty list; a selection is reduced
        // to user IDs.
        val assignees =
            (fragment.taskViewModel.selectedAssigneesObserver.value as List<SimpleUser>?)?.map { it.userID }
        val recurring: Recurring? =
            (fragment.taskViewModel.selectedRecurringObserver.value as RecurringData?)?.recurring
        fragment.createTask(title, assignees, recurring)
        // The isShowing check skips dismissing a sheet that is already closed.
        if (dialog.isShowing) dialog.dismiss()
    }
}
