/*
 * Callback that takes a loaded user and asks the token view model to find that user's password by
 * email; a null user does nothing.
 */
package io.swit.functions.setting

import io.swit.base.database.model.User

internal class FindPasswordOnUserAction(
    private val fragment: InputPasswordForTwoFactorFragment,
) : Function1<User?, Unit> {
    override fun invoke(user: User?) {
        if (user != null) {
            // A null email is sent as an empty string.
            fragment.tokenViewModel.findPassword(user.email.orEmpty(), TwoFactorResultHandler2(fragment))
        }
    }

}
