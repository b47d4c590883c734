/*
 * Suspending loader for the current company's property through the fragment's company view model.
 * A null company id is passed as an empty string.
 */
package io.swit.functions.setting

import io.swit.base.database.model.Company

class TwoFactorPropertyLoader(private val fragment: SetTwoFactorFragment) {

    suspend operator fun invoke() =
        SetTwoFactorFragment.getCompanyViewModel(fragment).getCurrentCompanyProperty(Company.companyId ?: "")
}
