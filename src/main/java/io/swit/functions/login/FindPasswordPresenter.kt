package io.swit.functions.login

interface FindPasswordPresenter {
    /** Asks the server to mail a password reset link to [email]. */
    fun sendResetEmail(email: String)
}
