/*
 * Takes a successful creation result, shows a toast naming the project if any members were
 * selected, then launches a view flow aimed at the new project's detail in the fragment's
 * workspace.
 */
package io.swit.functions.project.browse

import android.widget.Toast
import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.base.database.model.Project
import io.swit.base.database.model.ResultState

/** Runs after a project was created successfully and opens the new project. */
internal class ProjectCreatedHandler(
    private val state: ResultState<*>,
    private val fragment: CreateProjectFragment
) {
    fun invoke() {
        // Assumes the state is an OnSuccess carrying a Project; any other state or payload type
        // throws ClassCastException.
        val prj = (state as ResultState.OnSuccess<*>).response as Project
        // A null selection counts as zero members, so no toast is shown in that case.
        val memberCount = (fragment.selectedUsers.value as List<*>?)?.size ?: 0
        if (memberCount > 0) {
            val toastMsg = fragment.getString(2132017193, prj.prjName)
            Toast.makeText(fragment.requireActivity(), toastMsg, Toast.LENGTH_SHORT).show()
        }
        val pairs = arrayOf(
            Pair("change_project", ""),
            Pair("open_project_detail", prj.prjID)
        )
        // The bundle pairs an empty change_project entry with open_project_detail set to the new
        // project's id.
        ViewFlow.Companion.launchWithFlow(
            bundle = bundleOf(*pairs),
            wsID = fragment.args.wsID,
            prjID = prj.prjID,
            entityType = 3,
            activity = fragment.getActivity()
        )
    }
}
