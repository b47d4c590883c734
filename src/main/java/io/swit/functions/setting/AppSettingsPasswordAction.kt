/*
 * Sends the user to one of two destinations, depending on whether the account already has a
 * password.
 */
package io.swit.functions.setting

import io.swit.base.database.model.User

internal class AppSettingsPasswordAction(
    private val user: User,
    private val fragment: AppSettingsFragment
) : Function0<Unit> {
    override fun invoke() {
        // Compared with true, so a null isPassword takes the no-password branch.
        if (user.isPassword == true) {
            fragment.navigate(2131364341)
        } else {
            fragment.navigate(2131364346)
        }
    }
}
