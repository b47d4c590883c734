/*
 * Writes a changed user to the local account-user table, choosing the kind of write from the event
 * subtype.
 */
package io.swit.base.database.model

import io.swit.base.consts.QueryConst

internal class UpdateUserAction(
    private val subType: String,
    private val repo: AccountUserRepo,
    private val user: AccountUser
) {
    // Profile events update profile columns, status events the status only; other subtypes replace the row.
    fun invokeSuspend(`$result`: Any?): Any {
        // The "userChange" subtype performs no write and returns Unit, which is why the result
        // type is Any.
        return when (subType) {
            "userInfoChange", "putUserProfile", "putMyUserProfile" -> repo.getSwitAppDataBase()
                .accountUserDao()
                .updateUser(
                    QueryConst.ACCOUNT_USER_QUERY.queryUpdateProfile(user)
                )
            "userStatusChange" -> repo.getSwitAppDataBase()
                .accountUserDao()
                .updateUser(
                    QueryConst.ACCOUNT_USER_QUERY.queryUpdateStatus(user)
                )
            "userChange" -> Unit
            else -> repo.getSwitAppDataBase().accountUserDao().update(user)
        }
    }
}
