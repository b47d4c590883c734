package io.swit.functions.approval

import androidx.paging.PagedList
import io.swit.base.database.model.Approval

internal class ReferrerUserListSubmitter(
    private val approval: Approval,
    private val fragment: ApprovalLevelFragment,
) : Function1<PagedList<Any>, Unit> {
    /**
     * Referrers whose registerType is 0 are added to the selected user ids before the users are
     * shown.
     */
    override fun invoke(userList: PagedList<Any>) {
        approval.referrers.filter { it.registerType != null && it.registerType == 0 }.let { result ->
            for (user in result) {
                ApprovalLevelFragment.getSelectedUserIdsOf(fragment).add(user.referrerUserId)
            }
        }
        ApprovalLevelFragment.adapterOf(fragment).submitList(userList.toList())
    }
}
