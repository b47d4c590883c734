package io.swit.functions.member

import androidx.paging.PagedList

/**
 * Shows the empty state for a null or empty list, then updates the count and hands the list to the
 * adapter.
 */
internal class PagingListObserver(private val fragment: MemberListFragment) : (PagedList<Any>?) -> Unit {
    override fun invoke(list: PagedList<Any>?) {
        // A null list counts as empty, so the empty state shows instead of failing.
        fragment.setEmptyState(list.isNullOrEmpty())
        fragment.updateMemberCountOf(list)
        fragment.adapterOf().submitList(list)
    }
}
