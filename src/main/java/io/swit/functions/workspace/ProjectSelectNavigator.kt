/*
 * Invoked as a no-argument function, it opens the shared member-select screen in project mode and
 * passes the current project selection so that screen starts from it.
 */
package io.swit.functions.workspace

import io.swit.R
import androidx.core.os.bundleOf

/**
 * Navigates to project selection screen.
 */
internal class ProjectSelectNavigator(
    private val fragment: WorkspaceAddMemberSelectFragment
) : () -> Unit {
    override fun invoke() {
        // The "type" value of "projects" picks project mode for the same action that the channel
        // navigator uses with "channels".
        fragment.navigate(R.id.action_workspaceAddMemberSelectFragment_to_workspaceMemberSelectFragment, bundleOf(
            "wsID" to fragment.wsId,
            "type" to "projects",
            "selectedProjects" to fragment.browseProjects,
            "selected_ids" to fragment.selectedProjectIds
        ))
    }
}
