package io.swit.functions.main.search

import app.ui.actions.AlertDialogBuilder
import app.utils.launchWithResult
import io.swit.R
import io.swit.base.database.model.RefData
import io.swit.base.database.model.Workspace
import io.swit.base.database.model.getGeneralType

internal class WorkspaceJoinAction(
    private val workspace: Workspace?,
    private val refData: RefData,
    private val fragment: AllSearchTabFragment,
    private val type: String
) : () -> Unit {
    override fun invoke() {
        // A missing workspace is allowed only when the reference's general type is "d"; every
        // other reference needs a workspace.
        if (workspace != null || refData.type.getGeneralType() == "d") {
            val fetchCallback = AllSearchTabFetchCompany(fragment)
            val accessCallback = AllSearchTabCheckRefAccess(type, fragment, workspace, refData)
            // Two lookups are launched independently, so their callbacks may finish in either
            // order.
            fragment.launchWithResult(fetchCallback, accessCallback)
            fragment.launchWithResult(CompanyKeyLookup(fragment), ChatOrTaskAccessCheck(type, fragment, workspace, refData))
        } else {
            // The builder here is configured but show() is never called on it.
            AlertDialogBuilder(fragment.requireContext()).apply {
                setTitle(R.string.brand_name)
                setMessage(R.string.common_no_access_ref)
                setPositiveButton(R.string.common_ok)
            }
        }
    }
}
