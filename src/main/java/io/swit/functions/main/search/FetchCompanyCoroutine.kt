/*
 * Suspends while the fragment's company view model looks up the company for the current company
 * key ID, returning it or null.
 */
package io.swit.functions.main.search

import io.swit.base.database.model.Company

class FetchCompanyCoroutine(
    private val fragment: AllSearchTabFragment
) {

    suspend fun fetchCompany(): Company? {
        return fragment.companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
    }
}
