package io.swit.functions.approval

import app.approval.ui.FragmentRunnable
import io.swit.R
import utils.CommonUtils

internal class TeamDetailListUpdater(
    private val fragment: NavigateTeamDetailFragment,
) : Function1<List<*>, Unit> {
    /**
     * The header shows the member count, e.g. "Members 12" for a list of 12.
     */
    override fun invoke(list: List<*>) {
        NavigateTeamDetailFragment.teamAdapterOf(fragment)
            .submitList(listOf("${fragment.getString(R.string.dm_members)} ${list.size}"))
        val adapter = NavigateTeamDetailFragment.accountUserAdapterOf(fragment)
        // The paged list is built with one page holding the whole list.
        val pagedList = CommonUtils.toPagedList(list, list.size)
        adapter.submitList(pagedList, FragmentRunnable(fragment, list, 0))
    }
}
