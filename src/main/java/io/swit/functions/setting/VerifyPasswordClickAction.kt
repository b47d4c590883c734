/*
 * Dialog-button callback that ignores its builder and view. It launches
 * LoadCompanyPropertyCoroutine through the fragment, with UpdateMfaStatusAction as the handler for
 * the possibly null CompanyProperty.
 */
package io.swit.functions.setting

import android.view.View
import app.ui.actions.AlertDialogBuilder
import app.utils.suspendLaunchWhenCreatedOnNullable

/**
 * 點擊後載入公司設定，完成時更新 MFA 狀態。
 */
internal class VerifyPasswordClickAction(
    private val fragment: InputPasswordForTwoFactorFragment
) : (AlertDialogBuilder, View) -> Unit {

    override fun invoke(builder: AlertDialogBuilder, it: View) {
        fragment.suspendLaunchWhenCreatedOnNullable(LoadCompanyPropertyCoroutine(fragment), UpdateMfaStatusAction(fragment))
    }
}
