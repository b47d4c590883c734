/*
 * Runs one status-update query per member of a room-member result against the local account-user
 * table, converting each member to an AccountUser first.
 */
package io.swit.base.database.model

import io.swit.base.consts.QueryConst

internal class UpdateRoomMemberProfilesBlock(
    private val repo: AccountUserRepo,
    private val data: RoomMembersResult
) {
    // Returns null when the result carries no user list.
    fun invokeSuspend(`$result`: Any?): Unit? {
        // The DAO is fetched even when there is no user list.
        val accountUserDao = repo.getSwitAppDataBase().accountUserDao()
        return data.users?.let { members ->
            members.forEach { member ->
                val sqObj = QueryConst.ACCOUNT_USER_QUERY.queryUpdateStatus(member.toAccountUser())
                accountUserDao.updateUser(sqObj)
            }
        }
    }
}
