/*
 * Caches the fetched users as simple users keyed by userID in AccountUserViewModel's map, then
 * calls toggleApproverStepSection with -1. For duplicate IDs, associate keeps the last user.
 */
package io.swit.functions.approval

import io.swit.base.database.model.AccountUser
import io.swit.base.database.model.SimpleAccountUser
import io.swit.viewmodels.AccountUserViewModel

class ApprovalUserMapper(
    private val fragment: ApprovalLevelFragment,
) : (List<AccountUser>) -> Unit {
    override fun invoke(users: List<AccountUser>) {
        AccountUserViewModel.updateMap(users.associate { it.userID to SimpleAccountUser.toSimpleAccountUser(it) })
        fragment.approvalViewModel.toggleApproverStepSection(-1)
    }
}
