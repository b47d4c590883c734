/*
 * Shows a team search result. The empty state is set right away from the list, and the list is
 * submitted to the adapter once the fragment is started.
 */
package io.swit.functions.member

import androidx.lifecycle.lifecycleScope
import io.swit.base.database.model.TeamInCompany

class TeamListResultObserver(private val fragment: SearchMemberTeamResultFragment) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val list = value as List<TeamInCompany>?
        SearchMemberTeamResultFragment.showEmptyState(
            fragment,
            list == null || list.isEmpty(), SearchMemberTeamResultFragment.getSearchText(fragment)
        )
        // Because submission waits for STARTED, the empty state can change before the adapter
        // holds the new list. A null list counts as empty and is submitted as null.
        fragment.lifecycleScope.launchWhenStarted {
            SearchMemberTeamResultFragment.getSearchAdapter(fragment)
                .submitList(list)
        }
    }
}
