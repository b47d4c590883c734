/*
 * Replaces the shared ids list with the received ids, then appends any non-null result of
 * adapter.h().e(). Finally it refreshes the team label from the combined ids.
 */
package io.swit.functions.approval

import app.approval.ui.UserTeamListAdapter
import app.databinding.ListPanelBinding2
import io.swit.base.abstracts.BaseDestinationDialogFragment

internal class TeamListCallback(
    private val ids: MutableList<String>,
    private val adapter: UserTeamListAdapter,
    private val dialog: BaseDestinationDialogFragment<ListPanelBinding2>,
) : (List<String>) -> Unit {

    override fun invoke(list:List<String>) {
        // Clearing first stops the list from growing across repeated calls; ids that appear in
        // both sources stay duplicated.
        ids.clear()
        ids.addAll(list)
        adapter.h().e()?.also {
            ids.addAll(it)
        }
        ApprovalFilterDialog.RequestTeamFragment.TeamSetup.refreshTeamLabel(ids, dialog)
    }
}
