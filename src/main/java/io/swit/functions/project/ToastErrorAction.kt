/*
 * Handles a failed task creation by its numeric code. Codes 615 and 613 each show an alert with
 * their own title and message. Any other code shows a toast with the trimmed title and clears the
 * selected assignees.
 */
package io.swit.functions.project

import io.swit.R
import android.widget.Toast
import app.ui.actions.AlertDialogBuilder

/**
 * Lambda to handle task creation error.
 */
internal class ToastErrorAction(
    private val errorCode: Pair<Int, String>,
    private val fragment: ProjectContainFragment,
    private val title: String
) : Function0<Unit> {
    override fun invoke() {
        if (errorCode.first == 615) {
            AlertDialogBuilder(fragment.requireContext()).apply {
                setTitle(R.string.swit_enable_task)
                setMessage(R.string.swit_no_task_delete)
                setPositiveButton(R.string.swit_ok)
                show()
            }
        } else if (errorCode.first == 613) {
            AlertDialogBuilder(fragment.requireContext()).apply {
                setTitle(R.string.swit_task_not_exist)
                setMessage(R.string.swit_task_exist)
                setPositiveButton(R.string.swit_ok)
                show()
            }
        } else {
            // The title is trimmed before formatting, so "  Plan " appears as "Plan".
            Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.task_create_failed, title.trim()), Toast.LENGTH_SHORT).show()
            // Only this branch clears the assignee selection; after either alert the selection is
            // kept.
            fragment.taskViewModel.selectedAssigneesObserver.setValue(emptyList())
        }
    }
}
