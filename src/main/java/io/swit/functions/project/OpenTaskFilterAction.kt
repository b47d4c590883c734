/*
 * Opens TaskFilterActivity for a project through the fragment's filter launcher. The current task
 * view type decides which stored filter key the screen receives. Workspace ID and domain, project
 * ID and view-flow type are bundled under the "data" extra.
 */
package io.swit.functions.project

import androidx.core.os.bundleOf
import app.intent.build
import io.swit.base.database.model.Project
import io.swit.functions.project.task.filter.TaskFilterActivity

internal class OpenTaskFilterAction(
    private val fragment: ProjectContainFragment,
) : (Project) -> Unit {
    override fun invoke(project: Project) {
        // A missing view type becomes an empty string, which, like any value other than
        // "template", selects the project filter key. A missing workspace domain likewise becomes
        // empty.
        val viewType = fragment.taskViewModel.objMutableLiveData.value?.viewType ?: ""
        val name = if (viewType == "template")
            "SHARED_PREFERENCE_KEY_NEW_TEMPLATE_FILTER"
        else
            "SHARED_PREFERENCE_KEY_NEW_PROJECT_FILTER"
        val wsDomain = fragment.viewFlowViewModel.projectViewFlow.value?.wsDomain ?: ""
        val intent = build(fragment.requireContext(), TaskFilterActivity::class.java,
            "data" to bundleOf(
                "wsID" to fragment.workspaceId,
                "wsDomain" to wsDomain,
                "task_filter_view_type" to name,
                "task_filter_prj_id" to project.prjID,
                "viewFlowType" to fragment.viewFlowType
            ))
        // The filter screen is launched for a result through the fragment's filter launcher.
        fragment.filterLauncher.launch(intent)
    }
}
