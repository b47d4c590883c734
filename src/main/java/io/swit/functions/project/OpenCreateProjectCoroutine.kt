/*
 * Handles a create-project request from the project list. It loads the current view flow, user and
 * workspace, and once the fragment is resumed it opens the browse-project flow with both create
 * permissions, or shows an admin-required dialog when the user may create neither private nor
 * public projects.
 */
package io.swit.functions.project

import io.swit.R
import androidx.core.os.bundleOf
import androidx.lifecycle.whenResumed
import app.binding.DialogFactory
import app.dialog.ViewFlow
import app.utils.InputRules
import io.swit.base.consts.Const

internal suspend fun ProjectListFragment.openCreateProjectCoroutine() {
    // With no view flow for this fragment's type, the function returns before any lookup.
    val viewFlow = viewFlowViewModel.getNullableViewFlow(getViewFlowType()) ?: return
    val currentUser = userViewModel.getCurrentUser(viewFlow.wsID)
    val currentWorkspace = workspaceViewModel.getCurrentWorkspace(viewFlow.wsID)

    // Permission checks and UI wait until the fragment is resumed, so no navigation or dialog
    // starts while it is stopped.
    this.whenResumed {
        val hasPerm = InputRules.hasPermission(currentUser, currentWorkspace, Const.USER.Companion.PermType.CREATE_PRI_PRJ, null)
        val pubPerm = InputRules.hasPermission(currentUser, currentWorkspace, Const.USER.Companion.PermType.CREATE_PUB_PRJ, null)
        if (hasPerm || pubPerm) {
            ViewFlow.startBrowseProject(bundleOf(
                "start_destination" to R.id.browseProjectListFragment,
                "wsID" to viewFlow.wsID,
                "wsDomain" to viewFlow.wsDomain,
                "createPriPermission" to hasPerm,
                "createPubPermission" to pubPerm)
            )
        } else {
            context?.let { it ->
                DialogFactory.createDialog(it, R.style.Dialog_Blue, R.string.this_view_requires_an_admin)
                    .apply {
                        setMessage(R.string.admin_permission_needed)
                        show()
                    }
            }
        }
    }
}
