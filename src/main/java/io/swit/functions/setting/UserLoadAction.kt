package io.swit.functions.setting

import io.swit.base.database.model.User

/**
 * Loads the signed-in user from the local store; run off the main thread before the password lookup.
 */
internal class UserLoadAction(
    private val fragment: InputPasswordForTwoFactorFragment,
) : suspend () -> User? {
    override suspend fun invoke(): User? =
        InputPasswordForTwoFactorFragment.getAccountUserViewModel(fragment).getUser(User.currentUserID)
}
