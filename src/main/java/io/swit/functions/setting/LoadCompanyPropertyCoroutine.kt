/*
 * A suspending function that asks the fragment's companyPropertyViewModel for the current
 * company's property, passing an empty string when Company.companyId is null.
 */
package io.swit.functions.setting

import io.swit.base.database.model.Company
import io.swit.base.database.model.CompanyProperty

internal class LoadCompanyPropertyCoroutine(private val fragment: InputPasswordForTwoFactorFragment): suspend () -> CompanyProperty? {
    override suspend fun invoke(): CompanyProperty? {
        return fragment.companyPropertyViewModel.getCurrentCompanyProperty(
            Company.companyId ?: ""
        )
    }
}
