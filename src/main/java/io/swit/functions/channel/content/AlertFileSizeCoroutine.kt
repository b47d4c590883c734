package io.swit.functions.channel.content

import io.swit.base.database.model.Company

internal class AlertFileSizeCoroutine(val fragment: ContentFragment) {
    /**
     * Looks up the company stored under the shared Company.getCompanyKeyID().
     */
    suspend operator fun invoke() = fragment.companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
}
