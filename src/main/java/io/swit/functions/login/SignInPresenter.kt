package io.swit.functions.login

import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/** Sign-in actions of a sign-in screen's presenter. */
interface SignInPresenter {
    fun signIn(email: String, password: String)

    fun signInWithGoogle(account: GoogleSignInAccount?)

    fun signInWithApple(redirectUrl: String)

    /** The login token that the web sign-in page hands back through its redirect. */
    fun onWebLoginToken(loginToken: String)
}
