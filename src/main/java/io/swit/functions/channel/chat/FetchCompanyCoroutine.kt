package io.swit.functions.channel.chat

import io.swit.base.database.model.Company

internal class FetchCompanyCoroutine(
    private val fragment: ChatFragment
) {
    /**
     * Looks up the company by the shared Company.getCompanyKeyID() and suspends until the view model
     * answers.
     */
    suspend operator fun invoke() = fragment.companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
}
