/*
 * Suspends to fetch the company matching Company.getCompanyKeyID() through the fragment's company
 * view model, returning the nullable result.
 */
package io.swit.functions.channel.chat

import io.swit.base.database.model.Company

internal class AlertLimitFileSizeCoroutine(
    private val fragment: ChatFragment
) {

    suspend fun run(): Company? =
        fragment.companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
}
