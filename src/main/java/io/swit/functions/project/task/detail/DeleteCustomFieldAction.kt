/*
 * Dialog action that deletes the fragment's custom field, using the workspace, project and field
 * IDs from its args, and passes the outcome to CustomFieldResultHandler3.
 */
package io.swit.functions.project.task.detail

import android.view.View
import app.ui.actions.AlertDialogBuilder

internal class DeleteCustomFieldAction(
    private val fragment: TaskCustomFieldInfoFragment
) : (AlertDialogBuilder, View) -> Unit {
    override fun invoke(dialog: AlertDialogBuilder, view: View) {
        fragment.taskDetailViewModel.deleteCustomField(
            wsID = fragment.args.wsID,
            prjID = fragment.args.prjID,
            fieldID = fragment.args.content.prjCustomFieldID,
            callback = CustomFieldResultHandler3(fragment)
        )
    }
}
