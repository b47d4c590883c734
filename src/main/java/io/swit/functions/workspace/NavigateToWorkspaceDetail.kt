package io.swit.functions.workspace

import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.database.model.Workspace

/**
 * Opens the workspace detail screen for one workspace, tagging the call origin as "ws"; the
 * container reads the workspace id from "callFrom" and the origin from "wsID".
 */
internal class NavigateToWorkspaceDetail internal constructor(
    private val fragment: WorkspaceSettingFragment,
    private val workspace: Workspace
) : Function0<Unit> {
    override fun invoke() {
        fragment.navigate(
            R.id.workspace_detail_fragment,
            bundleOf(
                Pair("wsID", "ws"),
                Pair("wsDomain", workspace.wsDomain),
                Pair("role", workspace.role),
                Pair("viewFlowType", fragment.viewFlowType),
                Pair("callFrom", workspace.wsID)
            )
        )
    }
}
