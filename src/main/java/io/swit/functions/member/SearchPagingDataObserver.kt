package io.swit.functions.member

import androidx.paging.PagedList
import app.member.ui.UpdateEmptyStateRunnable

/**
 * The empty state is updated in the submit callback, after the adapter has taken the new items.
 */
class SearchPagingDataObserver(private val fragment: SearchTeamMemberListFragment) :
    Function1<PagedList<Any>?, Unit> {
    override fun invoke(items: PagedList<Any>?) {
        SearchTeamMemberListFragment.getMemberAdapter(fragment).submitList(
            items,
            UpdateEmptyStateRunnable(fragment, items)
        )
    }
}
