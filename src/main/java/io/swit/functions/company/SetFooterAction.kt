/*
 * Runs the sign-out flow for MyCompaniesFragment. If the socket client is disconnected or the
 * device is offline, it only shows a network error. Otherwise it asks the user to confirm. After
 * confirmation, an IO job sends requestSignOutAtCompany for each stored company with the FCM
 * token, then clears local data and goes to login through NavigateLogoutAction.
 */
package io.swit.functions.company

import io.swit.R
import app.binding.DialogFactory
import app.dialog.JobRegistry
import app.dialog.ViewFlow
import app.socket.SocketManager
import app.utils.NetworkReceiver
import extensions.runOnUi
import io.swit.base.database.model.AccessToken

class SetFooterAction(
    private val fragment: MyCompaniesFragment
) : () -> Unit {

    override fun invoke() {
        fragment.context?.let { ctx ->
            if (!SocketManager.get().isClientConnected() || !NetworkReceiver.NetworkHelper().isOnline(ctx)) {
                DialogFactory.createDialog(ctx, R.string.str_network_error, R.string.msg_no_internet).apply {
                    button(R.string.str_ok)
                    show()
                }
            } else {
                DialogFactory.createDialog(ctx, R.string.str_sign_out, R.string.msg_sure_sign_out).apply {
                    multiButton {
                        leftButton(R.string.cancel)
                        rightButton(R.string.str_sign_out) {
                            JobRegistry.launchIoJob {
                                // A null or empty company list ends the job without clearing data
                                // or navigating.
                                val companies = fragment.companyViewModel.getAllCompanies() ?: return@launchIoJob null
                                if (companies.isEmpty()) {
                                    return@launchIoJob null
                                }
                                // Local data is cleared first, and the logout navigation runs on
                                // the UI thread from clearLocalData's callback.
                                val navigate: () -> Unit = {
                                    ViewFlow.clearLocalData { fragment.runOnUi(NavigateLogoutAction) }
                                }
                                val fcm = AccessToken.getFcmToken()
                                // With no FCM token, no server sign-out requests are sent, but
                                // local data is still cleared.
                                if (fcm.isEmpty()) {
                                    navigate()
                                } else {
                                    // Each company is signed out with its own access token and
                                    // cmpID, and all of them share the same FCM token.
                                    companies.forEach { cmpItem ->
                                        fragment.viewFlowViewModel
                                            .requestSignOutAtCompany(cmpItem.token.accessToken, cmpItem.cmpID, fcm)
                                    }
                                    navigate()
                                }
                            }
                        }
                    }
                    show()
                }
            }
        }
    }

}
