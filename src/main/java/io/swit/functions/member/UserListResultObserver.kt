package io.swit.functions.member

import app.compat.RuntimeUtils
import io.swit.base.database.model.User

class UserListResultObserver(private val fragment: SearchMemberTeamResultFragment) :
    Function1<List<User>?, Unit> {
    override fun invoke(list: List<User>?) {
        // A null result is treated as empty when choosing the empty state, with the current search
        // text.
        SearchMemberTeamResultFragment.showEmptyState(
            fragment,
            list == null || list.isEmpty(), SearchMemberTeamResultFragment.searchText(fragment)
        )
        // The adapter receives the list inside the fragment's lifecycle scope.
        RuntimeUtils.lifecycleScopeOf(fragment).h {
            SearchMemberTeamResultFragment.getSearchAdapter(fragment)
                .submitList(list)
        }
    }
}
