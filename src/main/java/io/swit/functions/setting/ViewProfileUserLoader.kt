/*
 * Chooses the app shown on the profile: the given one, or else one built by
 * SimpleAccountUser.toApp from AccountUserViewModel.findUser(userId).
 */
package io.swit.functions.setting

import io.swit.base.database.model.App
import io.swit.base.database.model.SimpleAccountUser
import io.swit.viewmodels.AccountUserViewModel

internal class ViewProfileUserLoader(
    private val fragment: ViewProfileFragment,
    private val userId: String
) : Function1<App?, Unit> {
    override fun invoke(app: App?) {
        fragment.selectedApp = app ?: SimpleAccountUser.toApp(AccountUserViewModel.findUser(userId))
        // Binding runs only if selectedApp ends up non-null.
        fragment.selectedApp?.apply { fragment.bindAppProfile(this) }
    }
}
