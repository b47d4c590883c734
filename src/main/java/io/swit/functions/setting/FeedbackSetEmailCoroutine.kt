/*
 * Fetches the account user for the current user ID through the user view model.
 */
package io.swit.functions.setting

import io.swit.base.database.model.User

internal suspend fun FeedbackContactSupportFragment.setFeedbackEmail() =
    userViewModel.getAccountUser(User.getCurrentUserID())
