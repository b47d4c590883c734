/*
 * A suspending supplier that reads the company for Company.getCompanyKeyID() through the
 * fragment's company view model. It may yield null.
 */
package io.swit.functions.main.search

import io.swit.base.database.model.Company

internal class CompanyKeyLookup(
    private val fragment: AllSearchTabFragment
) : suspend () -> Company? {
    override suspend operator fun invoke(): Company? {
        return fragment.companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
    }
}
