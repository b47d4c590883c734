package io.swit.functions.login

import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.AuthKey
import io.swit.global.interfaces.FailureCallbacks

/** The sign-up screen: told the results of its presenter's sign-up, sign-in and join requests. */
interface SignUpView : FailureCallbacks {
    fun onSendLink(email: String?)

    fun onLoginSuccess(token: AccessToken?, sharedKey: String)

    fun onSignUpComplete(isSuccess: Boolean, isWelcome: Boolean)

    /** The key of the verification mail sent to the address signed up with. */
    fun onAuthKey(authKey: AuthKey?)

    fun onJoinSuccess(token: AccessToken?)
}
