/*
 * Routes a workspace menu choice by its second argument, the item ID, to the matching screen,
 * passing the workspace ID and domain plus the current view-flow type in a bundle. Add-member goes
 * through a result launcher so its outcome returns to the fragment; settings, edit and groups use
 * plain navigation. The first argument is not read, and unlisted IDs do nothing.
 */
package io.swit.functions.workspace

import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.R
import io.swit.base.database.model.Workspace

/**
 * Overflow click handler for workspace menu actions.
 */
class WorkspaceMenuClickHandler(
    private val fragment: MyWorkspacesFragment,
    private val workspace: Workspace,
) : (Int, Int) -> Unit {
    override fun invoke(menuId: Int, view: Int) {
        when (view) {
            R.id.actionMember -> {
                // The add-member request is marked with callFrom "inviteWorkspace".
                ViewFlow.startWorkspaceAddMember(
                    fragment.workspaceResultLauncher,
                    bundleOf(
                        "wsID" to workspace.wsID,
                        "wsDomain" to workspace.wsDomain,
                        "role" to workspace.role,
                        "viewFlowType" to fragment.navArgs.type,
                        "callFrom" to "inviteWorkspace",
                    ),
                )
            }
            // Unlike the other branches, server settings gets a type of 102 and no role.
            R.id.actionServerSettings -> {
                fragment.navigate(
                    R.id.serverSetting,
                    bundleOf(
                        "wsID" to workspace.wsID,
                        "wsDomain" to workspace.wsDomain,
                        "viewFlowType" to fragment.navArgs.type,
                        "type" to 102,
                    ),
                )
            }
            // Edit reuses the create-workspace destination, marked by callFrom "ws" and carrying
            // the role.
            R.id.actionEdit -> {
                fragment.navigate(
                    R.id.action_to_create_workspace,
                    bundleOf(
                        "wsID" to workspace.wsID,
                        "wsDomain" to workspace.wsDomain,
                        "role" to workspace.role,
                        "viewFlowType" to fragment.navArgs.type,
                        "callFrom" to "ws",
                    ),
                )
            }
            R.id.action_to_groups -> {
                fragment.navigate(
                    R.id.action_to_group,
                    bundleOf(
                        "wsID" to workspace.wsID,
                        "wsDomain" to workspace.wsDomain,
                        "viewFlowType" to fragment.navArgs.type,
                        "role" to workspace.role,
                    ),
                )
            }
        }
    }
}
