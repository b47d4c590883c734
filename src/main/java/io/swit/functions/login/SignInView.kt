package io.swit.functions.login

/** A sign-in screen that can open a provider's sign-in page (e.g. Apple) in a web dialog. */
interface SignInView {
    fun showWebLogin(url: String?)
}
