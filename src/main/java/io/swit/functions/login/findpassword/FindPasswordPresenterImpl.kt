/*
 * Asks the server for a password reset mail and routes the reply to the attached view. Transport
 * failures and server codes go to FailureCallbacks, and success goes to FindPasswordView.
 */
package io.swit.functions.login.findpassword

import io.swit.base.abstracts.BasePresenter
import io.swit.base.database.model.TokenRepo
import io.swit.functions.login.FindPasswordPresenter
import io.swit.functions.login.FindPasswordView
import io.swit.global.interfaces.FailureCallbacks

class FindPasswordPresenterImpl : BasePresenter(), FindPasswordPresenter {

    override fun sendResetEmail(email: String) {
        // A new TokenRepo serves each request, and the view is cast only when the reply arrives.
        TokenRepo().requestAsync(
            { it.apiService.resetPassword(email) },
            failure = { (view as? FailureCallbacks)?.onFailure(it) },
            onErrorCode = { code, message -> (view as? FailureCallbacks)?.onError(code, message, null) },
            success = { (view as? FindPasswordView)?.showResetComplete() }
        )
    }
}
