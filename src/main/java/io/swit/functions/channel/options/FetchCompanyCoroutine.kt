/*
 * Looks up the current company by its stored key through the share fragment's company view model.
 */
package io.swit.functions.channel.options

import io.swit.base.database.model.Company

internal class FetchCompanyCoroutine(private val fragment: ShareMessageFragment) {
    suspend fun fetchCompany() = fragment.companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
}
