package io.swit.functions.login

interface FindCompanyPresenter {
    /** Asks the server to mail [email] the companies it belongs to. */
    fun findCompany(email: String)
}
