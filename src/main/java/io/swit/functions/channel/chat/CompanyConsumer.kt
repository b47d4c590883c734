/*
 * Passes a loaded company to the fragment's company options and does nothing for null.
 */
package io.swit.functions.channel.chat

import io.swit.base.database.model.Company

internal class CompanyConsumer(
    private val fragment: ChatFragment
) : (Company?) -> Unit {
    override fun invoke(company: Company?) {
        company?.let { fragment.showCompanyOptions(it) }
    }
}
