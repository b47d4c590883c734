package io.swit.functions.authentication

import io.swit.base.database.model.Company
import app.dialog.ViewFlow

/**
 * Action to clear domain on password error when signing in.
 *
 * @param fragment a fragment associating itself with this action.
 */
internal class ClearCompanyAction(private val fragment: SwitAuthenticationFragment) : () -> Unit {
    override fun invoke() {
        // Logout current domain
        ViewFlow.signOutAtCurrentCompany(Company.getCompanyKeyID()) { company ->
            inCorrectPasswordCoroutine(fragment, company)
        }
    }
}
