package io.swit.functions.login

/** The find-password screen: told when the reset mail has gone out. */
interface FindPasswordView {
    fun showResetComplete()
}
