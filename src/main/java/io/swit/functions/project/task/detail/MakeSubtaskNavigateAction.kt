/*
 * Opens projectSelectFragment with the workspace and task IDs from the fragment's nav args and the
 * fragment's currently selected project ID.
 */
package io.swit.functions.project.task.detail

import androidx.core.os.bundleOf
import io.swit.R

internal class MakeSubtaskNavigateAction(private val fragment: MakeSubtaskOfFragment) : Function0<Unit> {
    override fun invoke() {
        val wsID = this.fragment.navArgs.wsID
        val taskID = this.fragment.navArgs.taskID
        val selectedPrjID = this.fragment.selectedProjectId
        this.fragment.navigate(R.id.projectSelectFragment, bundleOf("wsID" to wsID, "taskID" to taskID, "selectedPrjID" to selectedPrjID))
    }
}
