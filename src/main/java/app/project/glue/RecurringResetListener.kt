/*
 * On dialog dismissal, resets the task view model's recurrence to none with the mob_set_to_repeat
 * label, then clears the selected assignees. getString needs the fragment to still be attached.
 */
package app.project.glue

import android.content.DialogInterface
import io.swit.R
import io.swit.functions.project.ProjectContainFragment
import io.swit.viewmodels.RecurringData

class RecurringResetListener(@JvmField val fragment: ProjectContainFragment) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        fragment.taskViewModel.selectedRecurringObserver.setValue(RecurringData(null, fragment.getString(R.string.mob_set_to_repeat)))
        fragment.taskViewModel.selectedAssigneesObserver.setValue(emptyList())
    }
}
