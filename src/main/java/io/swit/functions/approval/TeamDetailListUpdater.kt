/*
 * Shows a team's members: the header adapter gets one label with the member count, and the user
 * adapter gets the list as a paged list.
 */
package io.swit.functions.approval

import app.approval.ui.FragmentRunnable
import io.swit.R
import app.utils.toPagedList
import io.swit.base.database.model.AccountUser

internal class TeamDetailListUpdater(
    private val fragment: NavigateTeamDetailFragment,
) : Function1<List<*>, Unit> {
    override fun invoke(list: List<*>) {
        fragment.teamAdapter
            .submitList(listOf("${fragment.getString(R.string.dm_members)} ${list.size}"))
        val adapter = fragment.accountUserAdapter
        val pagedList = (list as List<AccountUser>).toPagedList(list.size)
        adapter.submitList(pagedList, FragmentRunnable(fragment, list as List<AccountUser>, 0))
    }
}
