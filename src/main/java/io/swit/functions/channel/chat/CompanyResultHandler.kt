package io.swit.functions.channel.chat

import io.swit.base.database.model.Company

internal class CompanyResultHandler(private val fragment: ChatFragment) : Function1<Company?, Unit> {
    /**
     * Shows company-specific options based on the result.
     *
     * @param company The loaded company, or null if there is none.
     */
    override fun invoke(company: Company?) {
        // A null result shows nothing; company options appear only when a company was loaded.
        company?.let { fragment.showCompanyOptions(it) }
    }
}
