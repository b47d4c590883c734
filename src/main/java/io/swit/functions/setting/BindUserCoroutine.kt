/*
 * Loads the current user and the company first, then, once the fragment is resumed, binds both to
 * the profile screen; nothing is bound if either is null.
 */
package io.swit.functions.setting

import androidx.lifecycle.whenResumed
import io.swit.base.database.model.Company
import io.swit.base.database.model.User

internal suspend fun bindUserCoroutine(fragment: EditProfileFragment) {
    val user = fragment.accountUserViewModel.getUser(User.currentUserID)
    val company = fragment.companyViewModel.getCompany(Company.getCompanyID())
    fragment.whenResumed {
        if (company != null && user != null) {
            fragment.bindUser(company, user)
        }
    }
}
