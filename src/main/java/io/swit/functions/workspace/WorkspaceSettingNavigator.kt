/*
 * Navigates from the settings fragment along actionToIssueTypeList, passing the workspace's wsID
 * and wsDomain in a bundle under those key names.
 */
package io.swit.functions.workspace

import io.swit.R
import androidx.core.os.bundleOf
import io.swit.base.database.model.Workspace

class WorkspaceSettingNavigator(
    private val fragment: WorkspaceSettingFragment,
    private val workspace: Workspace
) : () -> Unit {
    override fun invoke() {
        fragment.navigate(
            R.id.actionToIssueTypeList,
            bundleOf(
                "wsID" to workspace.wsID,
                "wsDomain" to workspace.wsDomain
            )
        )
    }
}
