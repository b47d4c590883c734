/*
 * Starts opening a search result. When a workspace is known or the result's general type is "d",
 * it launches two company lookups whose results feed access checks. Otherwise it shows a no-access
 * alert.
 */
package io.swit.functions.main.search

import app.ui.actions.AlertDialogBuilder
import app.utils.suspendLaunchWhenCreatedOnNullable
import io.swit.R
import io.swit.base.database.model.Company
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
        // The alert needs both conditions to fail, so a null workspace with general type "d" still
        // goes on to the lookups.
        if (workspace != null || getGeneralType(refData.type) == "d") {
            val fetchCallback: suspend () -> Company? = { AllSearchTabFetchCompany(fragment) }
            val accessCallback = AllSearchTabCheckRefAccess(type, fragment, workspace, refData)
            // Each call pairs a suspending supplier with a handler for its result. The first pair
            // uses AllSearchTabFetchCompany and AllSearchTabCheckRefAccess.
            fragment.suspendLaunchWhenCreatedOnNullable(fetchCallback, accessCallback)
            // The second pair hands the key-ID lookup to ChatOrTaskAccessCheck, which either opens
            // the result or shows an alert.
            fragment.suspendLaunchWhenCreatedOnNullable(CompanyKeyLookup(fragment), ChatOrTaskAccessCheck(type, fragment, workspace, refData))
        } else {
            // The builder here is configured and then shown.
            AlertDialogBuilder(fragment.requireContext()).apply {
                setTitle(R.string.brand_name)
                setMessage(R.string.common_no_access_ref)
                setPositiveButton(R.string.common_ok)
            }.show()
        }
    }
}
