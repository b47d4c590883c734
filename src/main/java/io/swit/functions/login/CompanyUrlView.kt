package io.swit.functions.login

import io.swit.base.database.model.DomainInfo

/** The company-URL screen: gets the company behind the typed URL, or the server's error. */
interface CompanyUrlView {
    fun onCompanyFound(info: DomainInfo?)

    fun onApiError(status: Int, tag: String?, data: Any?)
}
