/*
 * Marks the approval's referrers as selected in the fragment, then submits a plain list copy of
 * the loaded paged users to its adapter.
 */
package io.swit.functions.approval

import androidx.paging.PagedList
import io.swit.base.database.model.User
import io.swit.base.database.model.Approval

internal class ReferrerUserListSubmitter(
    private val approval: Approval,
    private val fragment: ApprovalLevelFragment,
) : Function1<PagedList<User>, Unit> {
    override fun invoke(userList: PagedList<User>) {
        // Only referrers with registerType 0 count. A null referrers list acts as empty, and a
        // null referrerUserId is skipped.
        approval.referrers.orEmpty().filter { it.registerType != null && it.registerType == 0 }.let { result ->
            for (user in result) {
                user.referrerUserId?.let { ApprovalLevelFragment.getSelectedUserIdsOf(fragment).add(it) }
            }
        }
        ApprovalLevelFragment.adapterOf(fragment).submitList(userList.toList())
    }
}
