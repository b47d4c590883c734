/*
 * Suspending loader that looks up the company for Company.getCompanyKeyID() through the fragment's
 * view model; the result may be null.
 */
package io.swit.functions.main.search

import io.swit.base.database.model.Company

class LoadCompanyCoroutine(
    private val fragment: AllSearchFragment
): suspend () -> Company? {

    override suspend fun invoke(): Company? = fragment.companyViewModel
        .getCompanyByKeyID(Company.getCompanyKeyID())
}
