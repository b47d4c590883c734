package io.swit.functions.channel.chat

import io.swit.base.database.model.Company

/**
 * Wraps the company lookup so it can run as a suspend call; the key comes from the shared
 * Company.getCompanyKeyID() value.
 */
internal class CompanyByKeyCoroutine(private val fragment: ChatFragment) {
    /**
     * Loads the company for the current company key ID.
     * Returns the company if found, null otherwise.
     */
    suspend operator fun invoke(): Company? = fragment.companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
}
