/*
 * Sets mfaStatus to "N" on the given CompanyProperty in place, then passes that same object to
 * updateCompanyProperty with TwoFactorPasswordAction as the follow-up; a null property does
 * nothing.
 */
package io.swit.functions.setting

import io.swit.base.database.model.CompanyProperty

/**
 * 用於更新 CompanyProperty 的 MFA 狀態。
 */
internal class UpdateMfaStatusAction(
    private val fragment: InputPasswordForTwoFactorFragment
) : (CompanyProperty?) -> Unit {

    override fun invoke(companyProperty: CompanyProperty?) {
        if (companyProperty != null) {
            InputPasswordForTwoFactorFragment.getCompanyPropertyViewModel(fragment).updateCompanyProperty(companyProperty.apply {
                mfaStatus = "N"
            }, TwoFactorPasswordAction(fragment))
        }
    }


}
