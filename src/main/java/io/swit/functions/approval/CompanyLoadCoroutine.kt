package io.swit.functions.approval

import io.swit.base.database.model.Company

/**
 * Suspends to load current company from view model.
 */
internal class CompanyLoadCoroutine(
    private val fragment: ApprovalDetailFragment
) : suspend () -> Company? {
    /**
     * Returns null when no company matches the key.
     */
    override suspend fun invoke(): Company? {
        return fragment.companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
    }
}
