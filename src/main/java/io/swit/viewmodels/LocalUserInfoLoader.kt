/*
 * Reads the current workspace user and passes it to the callback, substituting User("") when none
 * is stored.
 */
package io.swit.viewmodels

import io.swit.base.database.model.User

internal class LocalUserInfoLoader(
    private val callBack: suspend (User) -> Unit,
    private val viewModel: UserViewModel,
    private val wsID: String
) {
    suspend fun loadLocalUserInfo() {
        val userInfo = viewModel.userRepo.getCurrentUser(wsID) ?: User("")
        callBack(userInfo)
    }
}
