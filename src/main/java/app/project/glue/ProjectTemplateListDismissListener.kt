/*
 * When the dialog is dismissed, this resets the fragment's taskViewModel selections: the recurring
 * value becomes a RecurringData built from null and the mob_set_to_repeat string, and the
 * assignees become an empty list.
 */
package app.project.glue

import android.content.DialogInterface
import io.swit.functions.project.ProjectTemplateListFragment
import io.swit.viewmodels.RecurringData

class ProjectTemplateListDismissListener(val fragment: ProjectTemplateListFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        // getString needs the fragment to be attached to a context, or it throws.
        fragment.taskViewModel.selectedRecurringObserver.setValue(RecurringData(null, fragment.getString(io.swit.R.string.mob_set_to_repeat)))
        fragment.taskViewModel.selectedAssigneesObserver.setValue(emptyList())
    }
}
