package io.swit.functions.login

interface CompanyUrlPresenter {
    /** Looks up the company whose URL sub-domain is [domain]. */
    fun checkDomain(domain: String)
}
