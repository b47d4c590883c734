package io.swit.functions.setting

import io.swit.base.database.model.Company

/**
 * When there is no current company id, an empty string is passed in place of null.
 */
internal class LoadCompanyPropertyCoroutine(private val fragment: InputPasswordForTwoFactorFragment): suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return fragment.companyPropertyViewModel.getCurrentCompanyProperty(
            Company.companyId ?: ""
        )
    }
}
