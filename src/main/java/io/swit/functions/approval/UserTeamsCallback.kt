/*
 * Fills the shared team list with a leading not-selected entry followed by the user's teams. It
 * then submits only the user's teams to the adapter as a paged list.
 */
package io.swit.functions.approval

import io.swit.R
import app.approval.ui.UserTeamListAdapter
import app.databinding.ListPanelBinding2
import io.swit.base.abstracts.BaseDestinationDialogFragment
import io.swit.base.consts.Const
import io.swit.base.database.model.User
import io.swit.base.database.model.UserTeam
import app.utils.toPagedList

internal class UserTeamsCallback(
    private val teamList: MutableList<UserTeam>,
    private val dialog: BaseDestinationDialogFragment<ListPanelBinding2>,
    private val adapter: UserTeamListAdapter,
) : (User) -> Unit {

    override fun invoke(user: User) {
        teamList.clear()
        teamList.add(UserTeam(Const.APPROVAL.SELECT_TEMPLATE.NONE.type, dialog.getString(R.string.not_selected)))
        user.team?.also {
            teamList.addAll(it)
        }
        // The adapter receives user.team without the not-selected entry; a null team list submits
        // null.
        adapter.submitList(user.team?.toPagedList(user.team?.size ?: 0))
    }
}
