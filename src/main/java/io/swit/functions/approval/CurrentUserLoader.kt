/*
 * Suspend callback that returns the user view model's record for the current user ID, typed as
 * Any?.
 */
package io.swit.functions.approval

import io.swit.base.database.model.User

// 현재 로그인 사용자 정보 조회
internal class CurrentUserLoader(private val fragment: ApprovalSelectCirculateToFragment) :
    suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return fragment.userViewModel.getUser(User.getCurrentUserID())
    }
}
