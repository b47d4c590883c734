/*
 * Looks up the current company by its key through the fragment's company view model. It suspends,
 * so it must be called from a coroutine.
 */
package io.swit.functions.main.search

import io.swit.base.database.model.Company

internal suspend fun AllSearchTabFetchCompany(
    fragment: AllSearchTabFragment
): Company? {
    return fragment.companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
}
