package io.swit.functions.channel.content

import io.swit.base.database.model.User
import io.swit.viewmodels.UserViewModel

/**
 * 載入當前使用者。
 *
 * 根據 [ContentFragment.args] 來決定載入方式：
 * - 如果 hasUser() 為 true，則從 [UserViewModel] 依 userId() 取得使用者資料
 * - 否則通過 [ContentFragment.userProvider] 取得使用者資料
 *
 * @return [User] 當前使用者物件
 */
internal suspend fun loadCurrentUser(fragment: ContentFragment): User? {
    // Without a user in the command, the current user is loaded through userProvider; otherwise
    // the view model looks up userId() together with the current user ID.
    return if (!fragment.args.hasUser())
        fragment.userProvider.getUser(User.getCurrentUserID())
    else
        with(fragment.getUserViewModel()) {
            getUser(fragment.args.userId(), User.getCurrentUserID())
        }
}
