/*
 * Requests a new token through the manager's token repository on its refresh dispatcher, using a
 * client that sends no token. On a failure or error code it only calls ensureConnected with
 * onDone. On success it decodes the new access token and continues only when its company ID
 * matches the current one: it saves the company and user ID, stores the response, hands it to the
 * company view model, reconnects, and then delivers pending callbacks as a success.
 */
package app.socket

import io.swit.SwitApplication
import io.swit.base.database.model.Company
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TokenRepo
import io.swit.base.database.model.User
import app.utils.toDecodedToken
import io.swit.base.database.model.User.Companion.saveUserIDPref

internal class RefreshSocketCoroutine(
    private val manager: SocketManager,
    private val token: String,
    private val onDone: () -> Unit,
    private val forceRefresh: Boolean
) { suspend fun run() {
    val rqCh = manager.refreshDispatcher
    manager.tokenRepo.requestSuspendAsync(
        { it.apiServiceWithoutToken().refreshToken(token) },
        rqCh,
        { error ->
            debug("marlo handover test socket refreshSocket failure $error")
            manager.ensureConnected(onDone)
        },
        { code, msg ->
            debug("marlo handover test socket refreshSocket onErrorCode $code / $msg ")
            manager.ensureConnected(onDone)
        },
        { result ->
            result.body()?.data?.apply {
                val token = accessToken.toDecodedToken()
                // An undecodable token or one for another company is dropped: nothing is saved and
                // ensureConnected(onDone) is not called on this path.
                if (token != null && Company.companyId == token.cmpID) {
                    // SKB (dedicated) builds key the company by cmpID alone; others use "cmpID/userID",
                    // for example "c1/u9".
                    Company(
                        keyID = if (SwitApplication.instance.isSkbBuild()) token.cmpID else "${token.cmpID}/${token.userID}",
                        cmpID = token.cmpID
                    ).apply { saveSharedPref() }
                    token.userID.saveUserIDPref()

                    // Inside apply, this and updateToken(this) act on the response data object,
                    // not on the Company built above.
                    saveSharedPref(true)
                    manager.getCompanyViewModel().updateToken(this)
                    manager.ensureConnected(onDone)
                    manager.deliverPendingCallbacks(forceRefresh, ResultState.onSuccess(""))
                }
            }
        }
    )
} }
