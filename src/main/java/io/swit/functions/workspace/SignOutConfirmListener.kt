package io.swit.functions.workspace

import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import chat.getViewFlowViewModel
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.Company
import io.swit.base.database.model.User
import utils.runWhenAttached

/**
 * Confirm button of the sign-out dialog: signs out of the current company, then switches to the
 * user's next company, or opens sign-in when none is left (as the user menu's sign-out does).
 */
internal class SignOutConfirmListener(private val fragment: BaseFragment) : () -> Unit {
    override fun invoke() {
        ViewFlow.signOutAtCurrentCompany(Company.getCompanyKeyID()) { company ->
            company?.let { getViewFlowViewModel().clearWsID() }
            fragment.runWhenAttached {
                if (company == null) {
                    ViewFlow.startLogin(bundleOf("destination" to R.id.clear_workspace_coroutine_view, "IS_LOGOUT" to true))
                    fragment.finishBaseActivity()
                } else {
                    company.saveSharedPref()
                    company.token.saveSharedPref()
                    User.run { company.userID.saveUserIDPref() }
                    ViewFlow.refreshUserSession()
                }
            }
        }
    }
}
