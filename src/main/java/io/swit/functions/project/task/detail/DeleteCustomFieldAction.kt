package io.swit.functions.project.task.detail

import android.view.View
import app.ui.actions.AlertDialogBuilder

internal class DeleteCustomFieldAction(
    private val fragment: TaskCustomFieldInfoFragment
) : (AlertDialogBuilder, View) -> Unit {
    override fun invoke(dialog: AlertDialogBuilder, view: View) {
        // The workspace, project and field ids all come from the fragment args, and
        // CustomFieldResultHandler3 handles the result.
        fragment.getTaskDetailViewModelFrom(fragment).deleteCustomField(
            wsId = fragment.getArgsFrom(fragment).wsId,
            projectId = fragment.getArgsFrom(fragment).projectId,
            fieldId = fragment.getArgsFrom(fragment).customField.prjCustomFieldID,
            resultHandler = CustomFieldResultHandler3(fragment)
        )
    }
}
