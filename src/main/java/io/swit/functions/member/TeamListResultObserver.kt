package io.swit.functions.member

import app.compat.RuntimeUtils
import io.swit.base.database.model.TeamInCompany

class TeamListResultObserver(private val fragment: SearchMemberTeamResultFragment) :
    Function1<List<TeamInCompany>?, Unit> {
    override fun invoke(list: List<TeamInCompany>?) {
        // A null list counts as empty, so the empty state shows before the adapter gets the null.
        SearchMemberTeamResultFragment.showEmptyState(
            fragment,
            list == null || list.isEmpty(), SearchMemberTeamResultFragment.searchText(fragment)
        )
        // The submit runs inside the fragment's lifecycle scope through h, not straight from this
        // callback.
        RuntimeUtils.lifecycleScopeOf(fragment).h {
            SearchMemberTeamResultFragment.getSearchAdapter(fragment)
                .submitList(list)
        }
    }
}
