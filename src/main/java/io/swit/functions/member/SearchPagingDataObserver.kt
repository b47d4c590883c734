/*
 * Passes each paged user list to the member adapter, along with a commit callback built from the
 * fragment and that same list.
 */
package io.swit.functions.member

import androidx.paging.PagedList
import io.swit.base.database.model.User
import app.member.ui.UpdateEmptyStateRunnable

class SearchPagingDataObserver(private val fragment: SearchTeamMemberListFragment) :
    Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        // The cast lets null through. A value that is not a PagedList fails at runtime; the
        // element type is not checked.
        @Suppress("UNCHECKED_CAST")
        val items = data as PagedList<User>?
        SearchTeamMemberListFragment.getMemberAdapter(fragment).submitList(
            items,
            UpdateEmptyStateRunnable(fragment, items)
        )
    }
}
