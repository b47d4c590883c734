/*
 * Shows a user search result. The empty state is set at once from the list, and the list reaches
 * the adapter only after the fragment is started.
 */
package io.swit.functions.member

import androidx.lifecycle.lifecycleScope
import io.swit.base.database.model.User

class UserListResultObserver(private val fragment: SearchMemberTeamResultFragment) :
    Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val list = value as List<User>?
        SearchMemberTeamResultFragment.showEmptyState(
            fragment,
            list == null || list.isEmpty(), SearchMemberTeamResultFragment.getSearchText(fragment)
        )
        // The deferred submit means the empty state can change before the adapter receives the
        // list. A null list counts as empty and is submitted as null.
        fragment.lifecycleScope.launchWhenStarted {
            SearchMemberTeamResultFragment.getSearchAdapter(fragment)
                .submitList(list)
        }
    }
}
