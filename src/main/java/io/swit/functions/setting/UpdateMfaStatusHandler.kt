/*
 * Turns two-factor off for a loaded company property: it sets mfaStatus to N on that same object
 * and saves it with TwoFactorBindAction as the callback. A null property is ignored.
 */
package io.swit.functions.setting

import io.swit.base.database.model.CompanyProperty

internal class UpdateMfaStatusHandler(
    private val fragment: SetTwoFactorFragment
) : (CompanyProperty?) -> Unit {
    override fun invoke(property: CompanyProperty?) {
        if (property != null) {
            fragment.companyViewModel().updateCompanyProperty(
                property.apply { mfaStatus = "N" },
                TwoFactorBindAction(fragment)
            )
        }
    }
}
