/*
 * Either logs the user out or switches the saved session to another company. With no company, it
 * starts login flagged as a logout and finishes the activity. With a company, it saves the
 * company, its token and the user ID, then refreshes the session. Both branches run only through
 * the fragment's runWhenAttached.
 */
package io.swit.functions.main

import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.base.database.model.Company
import io.swit.base.database.model.User
import utils.runWhenAttached

internal suspend fun clearWorkspaceCoroutine(fragment: UserFragment, companyToUse: Company?) {
    // The saved workspace ID is cleared only when switching companies, not on logout.
    companyToUse?.let {
        val viewFlowViewModel = fragment.viewFlowViewModel
        viewFlowViewModel.clearWsID()
    }
    fragment.runWhenAttached {
        if (companyToUse == null) {
            ViewFlow.startLogin(
                bundleOf(
                    "destination" to 2131364237,
                    "IS_LOGOUT" to true
                )
            )
            fragment.finishBaseActivity()
        } else {
            companyToUse.saveSharedPref()
            companyToUse.token.saveSharedPref()
            User.run { companyToUse.userID.saveUserIDPref() }
            ViewFlow.refreshUserSession()
        }
    }
}
