package io.swit.global.interfaces

import io.swit.base.database.model.AccessToken

/** Called on the attached screen once a sign-in has returned its token. */
interface LoginCallbacks {
    fun onLoginComplete(token: AccessToken?, sharedKey: String)
}
