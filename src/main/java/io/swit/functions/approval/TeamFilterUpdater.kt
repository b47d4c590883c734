/*
 * Rebuilds the shared selected-id list from the given ids plus the team adapter's selection, then
 * refreshes the dialog's team label.
 */
package io.swit.functions.approval

import app.approval.ui.UserTeamListAdapter
import bindings.RequestTeamDialogBinding
import io.swit.base.abstracts.BaseDestinationDialogFragment
import kotlin.jvm.internal.Ref

internal class TeamFilterUpdater(
    private val selectedIds: MutableList<String>,
    private val teamsRef: Ref.ObjectRef<UserTeamListAdapter>,
    private val fragment: BaseDestinationDialogFragment<RequestTeamDialogBinding>,
) : Function1<List<String>, Unit> {
    override fun invoke(list: List<String>) {
        // The list is changed in place, so other holders of it see the new contents.
        selectedIds.clear()
        selectedIds.addAll(list)
        val currentTeams = teamsRef.element.selectedIds().e()
        // If this is null, only the given ids remain. An id present in both sources is added
        // twice.
        currentTeams?.let { selectedIds.addAll(it) }
        ApprovalFilterDialog.RequestTeamFragment.RequestTeamSetup.refreshTeamLabel(selectedIds, fragment)
    }
}
