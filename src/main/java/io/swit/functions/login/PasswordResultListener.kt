package io.swit.functions.login

import androidx.fragment.app.Fragment
import io.swit.base.abstracts.ErrorHandler

/** The create-password screen: told when the new password was set, or why it was not. */
interface PasswordResultListener {
    fun onPasswordChanged()

    fun onFailure(t: Throwable)

    /** A server error: by default the app's error dialog for [code]. */
    fun onError(code: Int, message: String?, data: Any?) {
        (this as? Fragment)?.let { ErrorHandler.handleError(it, code) }
    }
}
