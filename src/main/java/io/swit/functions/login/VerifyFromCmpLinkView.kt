package io.swit.functions.login

import io.swit.base.database.model.AuthKey
import io.swit.global.interfaces.FailureCallbacks

/** The company-invite-link screen: told the verification key once the invite mail went out. */
interface VerifyFromCmpLinkView : FailureCallbacks {
    fun onAuthKeyReceived(key: AuthKey?)
}
