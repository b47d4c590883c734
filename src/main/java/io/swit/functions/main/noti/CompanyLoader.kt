package io.swit.functions.main.noti

import io.swit.base.database.model.Company
import io.swit.viewmodels.CompanyViewModel

/**
 * Loads the company for the current company key ID.
 */
internal class CompanyLoader(
    private val fragment: NotificationFragment,
) {
    /**
     * Null when the view model finds no company for the current key ID.
     */
    suspend operator fun invoke(): Company? {
        return fragment.companyViewModel.getCompanyByKeyID(Company.companyKeyID)
    }
}
