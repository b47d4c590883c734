package io.swit.functions.channel.content

import io.swit.base.database.model.User
import io.swit.viewmodels.UserViewModel

/**
 * 載入當前使用者。
 *
 * 從 [UserViewModel] 依 [ContentFragment.args] 的 wsID 取得當前使用者資料
 *
 * @return [User] 當前使用者物件
 */
internal suspend fun loadCurrentUser(fragment: ContentFragment): User? {
    return fragment.userViewModel.getUser(fragment.args.wsID, User.getCurrentUserID())
}
