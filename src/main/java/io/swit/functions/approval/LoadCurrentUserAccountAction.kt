package io.swit.functions.approval

import io.swit.base.database.model.User
import io.swit.viewmodels.AccountUserViewModel

/**
 * Action to load the current user's account.
 */
class LoadCurrentUserAccountAction(private val accountViewModel: AccountUserViewModel) {
    /**
     * The account looked up is always the one for the current user ID at invocation time, not at
     * construction.
     */
    suspend operator fun invoke() = accountViewModel.getAccountUser(User.getCurrentUserID())
}
