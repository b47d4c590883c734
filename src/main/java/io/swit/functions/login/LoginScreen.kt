package io.swit.functions.login

import androidx.fragment.app.Fragment
import io.swit.global.helpers.Loading

/** A screen that signs in with the credentials typed into it. */
interface LoginScreen {
    fun onLogin()

    /** Shows the loading dialog, which stays until the sign-in completes or fails, then signs in. */
    fun performLogin() {
        (this as? Fragment)?.activity?.let { Loading.showDialog(it) }
        onLogin()
    }
}
