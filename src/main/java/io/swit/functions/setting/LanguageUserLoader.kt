/*
 * Suspending loader that fetches the current user by id through the fragment's account view model.
 * The result may be null.
 */
package io.swit.functions.setting

import io.swit.base.database.model.User

class LanguageUserLoader(private val fragment: ChangeLanguageFragment) {

    suspend operator fun invoke(): User? = ChangeLanguageFragment.getAccountUserViewModel(fragment).getUser(User.currentUserID)
}
