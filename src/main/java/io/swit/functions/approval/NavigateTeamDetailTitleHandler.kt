/*
 * Fills the team detail screen from one team: it sets the title, shows the empty group only when
 * the team has no non-empty user IDs, and observes those users' records through
 * TeamDetailListUpdater.
 */
package io.swit.functions.approval

import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import io.swit.R
import io.swit.base.database.model.TeamInCompany
import androidx.lifecycle.Observer

class NavigateTeamDetailTitleHandler(
    private val fragment: NavigateTeamDetailFragment,
) : (TeamInCompany?) -> Unit {
    private val keyword: String? = null

    override fun invoke(company: TeamInCompany?) {
        // A null team leaves the screen unchanged.
        if (company == null) return

        fragment.setTitle(
            if (company.depth == 0) fragment.getString(R.string.title_all_users)
            else company.teamName.orEmpty()
        )

        val userIDList = company.users?.filter { it.isNotEmpty() }.orEmpty()
        fragment.requireView().findViewById<Group>(R.id.emptyGroup).isGone = userIDList.isNotEmpty()

        fragment.accountUserViewModel.accountUsersInTeam
            .invoke(keyword.orEmpty(), userIDList, true)
            .observe(
                fragment,
                Observer(TeamDetailListUpdater(fragment))
            )
    }
}
