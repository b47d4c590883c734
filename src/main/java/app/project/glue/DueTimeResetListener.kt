/*
 * On dialog dismissal, clears the task view model's selected assignees, then sets its due time to
 * a null DueTime labelled with the mob_set_period text from the given context.
 */
package app.project.glue

import android.content.Context
import android.content.DialogInterface
import io.swit.R
import io.swit.base.database.model.DueTime
import io.swit.functions.project.ProjectContainFragment
import io.swit.viewmodels.DueTimeData

class DueTimeResetListener(@JvmField val fragment: ProjectContainFragment, @JvmField val context: Context) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        fragment.taskViewModel.selectedAssigneesObserver.setValue(emptyList())
        fragment.taskViewModel.selectedDueTimeObserver.setValue(DueTimeData(null as DueTime?, context.resources.getString(R.string.mob_set_period)))
    }
}
