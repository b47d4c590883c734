package io.swit.functions.approval

import androidx.paging.PagedList

/**
 * Copies the paged users into a plain list before submitting them to the adapter.
 */
internal class UserListSubmitter(
    private val fragment: ApprovalLevelFragment,
) : Function1<PagedList<Any>, Unit> {
    override fun invoke(userList: PagedList<Any>) {
        ApprovalLevelFragment.adapterOf(fragment).submitList(userList.toList())
    }
}
