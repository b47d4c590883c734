/*
 * Observer that, for each paged user list, updates the empty state and the member count, then
 * hands the list to the adapter.
 */
package io.swit.functions.member

import androidx.paging.PagedList
import io.swit.base.database.model.User

internal class PagingListObserver(private val fragment: MemberListFragment) : (PagedList<User>?) -> Unit {
    override fun invoke(list: PagedList<User>?) {
        // A null list is treated the same as an empty one.
        fragment.updateEmptyState(list.isNullOrEmpty())
        fragment.updateMemberCount(list)
        fragment.memberAdapter.submitList(list)
    }
}
