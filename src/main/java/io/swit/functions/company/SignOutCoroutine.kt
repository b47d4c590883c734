/*
 * Switches the session once a company change resolves. A null company sends the user to login and
 * finishes the host activity. Any other company has itself, its token and its user ID saved, and
 * then the session is refreshed. The UI steps run through runOnUi.
 */
package io.swit.functions.company

import androidx.core.os.bundleOf
import io.swit.base.database.model.Company
import io.swit.base.database.model.User
import app.dialog.ViewFlow
import extensions.runOnUi

class SignOutCoroutine(private val fragment: MyCompaniesFragment) {
   suspend fun invoke(company: Company?) {
      if (company != null) {
         // Only a switch to another company clears the workspace ID; the login path leaves it as
         // it is.
         fragment.viewFlowViewModel.clearWsID()
      }

      fragment.runOnUi {
         if (company == null) {
            // no company left: go back to login
            ViewFlow.startLogin(
               bundleOf(
                  "destination" to 2131364237,
                  "IS_LOGOUT" to true
               )
            )
            fragment.finishBaseActivity()
         } else {
            // switch the session to the given company
            company.saveSharedPref()
            company.token.saveSharedPref()
            User.run { company.userID.saveUserIDPref() }
            ViewFlow.refreshUserSession()
            fragment.closeDrawerOf()
         }
      }
   }
}
