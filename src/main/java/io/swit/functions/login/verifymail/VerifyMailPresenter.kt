/*
 * Asks the server to resend a verification mail for a key. The result goes to the attached
 * VerifyMailListener: onFailure, onErrorCode with null data, or resendVerifyMail on success.
 */
package io.swit.functions.login.verifymail

import io.swit.base.abstracts.BasePresenter
import io.swit.base.database.model.VerifyRepo
import io.swit.functions.login.VerifyMailListener

/** Sends the sign-up verification mail again: the company-invite one when [verifyLink]'s isCmp is set. */
class VerifyMailPresenter : BasePresenter() {

    fun verifyLink(key: String, isCmp: Boolean) {
        // isCmp picks the endpoint inside the request lambda, and both endpoints share the same
        // three callbacks.
        VerifyRepo().requestAsync(
            { if (isCmp) it.apiService.resendCmpEmail(key) else it.apiService.resendEmail(key) },
            failure = { (view as? VerifyMailListener)?.onFailure(it) },
            onErrorCode = { code, message -> (view as? VerifyMailListener)?.onErrorCode(code, message, null) },
            success = { (view as? VerifyMailListener)?.resendVerifyMail() }
        )
    }
}
