/*
 * Asks the server to mail the user the companies tied to an email. A transport failure goes to
 * FailureCallbacks, and server codes and success go to FindCompanyView.
 */
package io.swit.functions.login.premium

import io.swit.base.abstracts.BasePresenter
import io.swit.base.database.model.CompanyRepo
import io.swit.functions.login.FindCompanyPresenter
import io.swit.functions.login.FindCompanyView
import io.swit.global.interfaces.FailureCallbacks
import org.json.JSONObject

class FindCompanyPresenterImpl : BasePresenter(), FindCompanyPresenter {

    override fun findCompany(email: String) {
        // On success the raw body is read once as text and parsed into a JSONObject; a missing
        // body passes null.
        CompanyRepo().requestAsync(
            { it.apiService.findCompany(email) },
            failure = { (view as? FailureCallbacks)?.onFailure(it) },
            onErrorCode = { code, message -> (view as? FindCompanyView)?.onApiError(code, message, null) },
            success = { response ->
                (view as? FindCompanyView)?.onEmailSent(response.body()?.string()?.let { JSONObject(it) })
            }
        )
    }
}
