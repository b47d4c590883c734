/*
 * Looks up the company behind a typed domain for the company-URL screen. A transport failure goes
 * to FailureCallbacks, while a server error code goes to CompanyUrlView.onApiError with null data.
 */
package io.swit.functions.login.premium

import io.swit.base.abstracts.BasePresenter
import io.swit.base.database.model.CompanyRepo
import io.swit.functions.login.CompanyUrlPresenter
import io.swit.functions.login.CompanyUrlView
import io.swit.global.interfaces.FailureCallbacks

class CompanyUrlPresenterImpl : BasePresenter(), CompanyUrlPresenter {

    override fun checkDomain(domain: String) {
        // onCompanyFound receives null when the body or its data is missing.
        CompanyRepo().requestAsync(
            { it.apiService.getDomainInfo(domain) },
            failure = { (view as? FailureCallbacks)?.onFailure(it) },
            onErrorCode = { code, message -> (view as? CompanyUrlView)?.onApiError(code, message, null) },
            success = { (view as? CompanyUrlView)?.onCompanyFound(it.body()?.data) }
        )
    }
}
