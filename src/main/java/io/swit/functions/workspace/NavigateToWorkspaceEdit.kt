/*
 * Opens the workspace edit destination for one workspace, passing its id and domain, the
 * fragment's viewFlowType and a fixed type of 101.
 */
package io.swit.functions.workspace

import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.database.model.Workspace

internal class NavigateToWorkspaceEdit internal constructor(
    private val fragment: WorkspaceSettingFragment,
    private val workspace: Workspace
) : Function0<Unit> {
    override fun invoke() {
        // The workspace's fields and viewFlowType are read when invoke runs, not when the action
        // is built.
        fragment.navigate(
            R.id.workspace_edit_fragment,
            bundleOf(
                Pair("wsID", workspace.wsID),
                Pair("wsDomain", workspace.wsDomain),
                Pair("type", 101),
                Pair("viewFlowType", fragment.viewFlowType)
            )
        )
    }
}
