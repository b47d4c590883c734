/*
 * Shows a suspension dialog that cannot be cancelled when a successful billing response reports a
 * customer status other than "active". Its logout button signs out of the current company. The
 * sign-out callback receives the next company or null, and the follow-up navigation and preference
 * writes run on the UI thread.
 */
package io.swit.base.abstracts

import androidx.core.os.bundleOf
import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.database.model.BillingCustomerResponse
import io.swit.base.database.model.Company
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import app.dialog.ViewFlow

class BillingStatusInactiveAction(val navigation: BaseNavigation, val state: ResultState<BillingCustomerResponse>):()->Unit{
    override fun invoke() {
        // This cast throws ClassCastException for any state that is not OnSuccess, so callers must
        // pass only successful results. The smart cast then allows access to state.response.
        state as ResultState.OnSuccess<BillingCustomerResponse>
        // Any status other than exactly "active" shows the dialog, including one that differs only
        // in letter case.
        if(state.response.customer.status != "active"){
            val dialogBuilder= AlertDialogBuilder(navigation)
            dialogBuilder.setTitle(R.string.account_suspended)
            dialogBuilder.setMessage(R.string.account_suspended_info)
            dialogBuilder.setCancelable(false)
            dialogBuilder.setPositiveButton(R.string.logout, onClick = {
                ViewFlow.signOutAtCurrentCompany(Company.getCompanyKeyID()){ nextCompany->
                    if(nextCompany!=null){
                        // The workspace ID is cleared only when another company remains, and this
                        // happens before the UI-thread block runs.
                        navigation.viewFlowViewModelOf().clearWsID()
                    }

                    // No company left: go back to login; otherwise switch to the next company
                    navigation.runOnUiThread({
                        if(nextCompany==null){
                            ViewFlow.startLogin(bundleOf("destination" to R.id.main, "IS_LOGOUT" to true))
                            // The current activity finishes right after login is started.
                            navigation.activityFinish(true)
                        }else{
                            // The next company's data, token and user ID are saved before the
                            // session refresh is triggered.
                            nextCompany.saveSharedPref()
                            nextCompany.token.saveSharedPref()
                            User.run { nextCompany.userID.saveUserIDPref() }
                            ViewFlow.refreshUserSession()
                        }
                    })
                }
            })
            dialogBuilder.show()
        }
    }
}
