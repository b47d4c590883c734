package io.swit.functions.login

import io.swit.NavigateToMainAction
import io.swit.base.abstracts.BasePresenter
import io.swit.base.database.model.AccessToken
import io.swit.base.database.model.CompanyRepo
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SwitBaseResult
import io.swit.global.interfaces.LoginCallbacks
import io.swit.viewmodels.ViewFlowViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Shared (injected) end of every sign-in: the screen attached last receives the token of a
 * successful sign-in, the token's company is requested and kept as the current one, and the view
 * flows of the four kinds are written for the company before the main screen opens.
 */
class LoginPresenter : BasePresenter(), KoinComponent {

    private val companyRepo: CompanyRepo by inject()
    private val viewFlowViewModel: ViewFlowViewModel by inject()

    /** [sharedKey] names a preference flag the screen sets to true; empty for none. */
    fun onSignedIn(result: SwitBaseResult<AccessToken>, sharedKey: String = "") {
        (view as? LoginCallbacks)?.onLoginComplete(result.data, sharedKey)
        val token = result.data ?: AccessToken()
        companyRepo.requestCompany(token.cmpId, token.userId) { state ->
            (state as? ResultState.OnSuccess)?.response?.apply { this.token = token }?.saveSharedPref()
        }
        // As the SKB sign-in ends (BaseActivity.startTokTokLogin).
        viewFlowViewModel.insertAllCmpID(token.cmpId) { withContext(Dispatchers.Main) { NavigateToMainAction(null)() } }
    }
}
