package io.swit.functions.authentication

import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import extensions.runOnUi
import io.swit.R
import io.swit.base.database.model.Company
import io.swit.base.database.model.User

/**
 * Handles incorrect password login triggers.
 *
 * @param fragment a fragment that starts this onboarding.
 * @param company the company to switch to, or null to go back to login.
 */
internal suspend fun inCorrectPasswordCoroutine(fragment: SwitAuthenticationFragment, company: Company?) {
    // Workspace IDs are cleared only when there is a company to switch to.
    company?.let {
        // Clear all user's wsID()
        fragment.viewFlowViewModelOf().clearWsID()
    }
    fragment.runOnUi {
        // With no company left, login opens as a logout and this activity finishes so the locked
        // screen cannot be returned to.
        if (company == null) {
            ViewFlow.startLogin(
                bundleOf("destination" to R.id.AuthLifecycleFragment, "IS_LOGOUT" to true)
            )
            fragment.activity?.finish()
        } else {
            // Company, token and user ID are saved before the session refresh, which reads them.
            company.saveSharedPref()
            company.token.saveSharedPref()
            User.run { company.userID.saveUserIDPref() }
            ViewFlow.refreshUserSession()
        }
    }
}
