/*
 * Invoked as a splash-screen step, this moves any stored lock-screen password under a key for the
 * current company. It then hands off to NavigateToMainAction once the user view model is ready.
 */
package io.swit

import com.tramsun.libs.prefcompat.Pref
import io.swit.base.consts.SharedConst
import io.swit.base.database.model.Company
import utils.launchWhenReady

internal class ResetPasswordAction(private val activity: SplashActivity) : () -> Unit {

    override fun invoke() {
        // 將舊的鎖屏密碼搬到目前公司專屬的鍵下
        var lockScreenPassword = Pref.getString("lock_screen_password", "")
        // A null or empty value skips the move, but navigation still runs.
        if (!lockScreenPassword.isNullOrEmpty()) {
            // The global key is cleared, so later runs find it empty and skip the move.
            Pref.putString("lock_screen_password", "")
            val sharedKey = SharedConst.getSharedKeyLockScreenPassword(Company.getCompanyKeyID())
            Pref.putString(sharedKey, lockScreenPassword)
        }
        activity.launchWhenReady(activity.userViewModelOf(), NavigateToMainAction(activity))
    }
}
