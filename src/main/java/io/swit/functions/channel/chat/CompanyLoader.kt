/*
 * Suspends to fetch the company that matches Company.getCompanyKeyID() from the fragment's company
 * view model.
 */
package io.swit.functions.channel.chat

import io.swit.base.database.model.Company

internal class CompanyLoader(
    private val fragment: ChatFragment
) {
    suspend fun load(): Company? {
        return fragment.companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
    }
}
