package io.swit.functions.setting

import android.view.View
import app.utils.launchCoroutine

/**
 * 點擊後載入公司設定，完成時更新 MFA 狀態。
 */
internal class VerifyPasswordClickAction(
    private val fragment: InputPasswordForTwoFactorFragment
) : (View) -> Unit {

    override fun invoke(it: View) {
        // The click loads company settings in a coroutine; the result, possibly null, then goes to
        // UpdateMfaStatusAction.
        fragment.launchCoroutine(LoadCompanyPropertyCoroutine(fragment), UpdateMfaStatusAction(fragment))
    }
}
