/*
 * Must be called from a coroutine. It gives ViewFlow.userDeleteClearAll a callback that starts
 * login at the email destination with IS_LOGOUT set to true.
 */
package io.swit.functions.setting

import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.R

/**
 * 帳號刪除後經 ViewFlow 帶登出參數導向登入畫面。
 */
suspend fun deleteAccountCoroutine() {
    ViewFlow.userDeleteClearAll({
        ViewFlow.startLogin(bundleOf("destination" to R.id.nav_user_login_email, "IS_LOGOUT" to true))
    })
}
