/*
 * Suspending lookup of the current company by its key ID through the fragment's company view
 * model.
 */
package io.swit.functions.approval

import io.swit.base.database.model.Company

suspend fun fetchCompany(fragment: ApprovalDetailFragment): Company? {
    return fragment.companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
}
