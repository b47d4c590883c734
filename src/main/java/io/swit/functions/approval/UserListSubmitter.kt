/*
 * Submits a plain list copy of the loaded paged users to the fragment's adapter, without touching
 * any selection.
 */
package io.swit.functions.approval

import androidx.paging.PagedList
import io.swit.base.database.model.User

internal class UserListSubmitter(
    private val fragment: ApprovalLevelFragment,
) : Function1<PagedList<User>, Unit> {
    override fun invoke(userList: PagedList<User>) {
        ApprovalLevelFragment.adapterOf(fragment).submitList(userList.toList())
    }
}
