package io.swit.functions.login

import io.swit.NavigateToMainAction
import io.swit.base.abstracts.BasePresenter
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.SwitBaseResult
import io.swit.global.interfaces.LoginCallbacks

/**
 * Shared (injected) end of every sign-in: the screen attached last receives the token of a
 * successful sign-in, and the main screen opens.
 */
class LoginPresenter : BasePresenter() {

    /** [sharedKey] names a preference flag the screen sets to true; empty for none. */
    fun onSignedIn(result: SwitBaseResult<AccessToken>, sharedKey: String = "") {
        (view as? LoginCallbacks)?.onLoginComplete(result.data, sharedKey)
        NavigateToMainAction(null)()
    }
}
