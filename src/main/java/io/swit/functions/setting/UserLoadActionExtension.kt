package io.swit.functions.setting

import io.swit.base.database.model.User

/** Loads the current user through the account view model of [InputPasswordForTwoFactorFragment]. */
internal suspend fun InputPasswordForTwoFactorFragment.userLoadAction(): User? {
    // Returns null when the view model has no user for the current ID.
    return InputPasswordForTwoFactorFragment.getAccountUserViewModel(this).getUser(User.currentUserID)
}
