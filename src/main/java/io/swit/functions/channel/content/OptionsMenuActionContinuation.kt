/*
 * Builds and shows the options bottom sheet for a message. It works out whether the current user
 * wrote the message and wires MenuItemClickHandler as the click listener with the caller's
 * lambdas. It pairs item ids with the check lambdas defined alongside it, then marks
 * mark-as-unread as a danger item. The listener, conditions and danger items are all set before
 * build().show().
 */
package io.swit.functions.channel.content

import io.swit.R
import io.swit.base.database.model.Company
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.UserIdea
import app.binding.BottomSheetMenu

class OptionsMenuActionContinuation(
    private val idea: UserIdea,
    private val user: SimpleUser,
    private val fragment: ContentFragment,
    private val showActionProfileInfo: () -> Unit,
    private val showActionMention: () -> Unit,
    private val showMessageNotificationScreen: () -> Unit,
    private val inviteMember: () -> Unit,
    private val company: Company?,
) {
    suspend fun invokeSuspend() {
        // isMe compares the message's userID with the current user's. It feeds AdminOrFlagCheck
        // and BooleanValueSupplier below.
        val isMe = idea.idea.userID == user.userID
        val listener = MenuItemClickHandler(
            fragment = fragment,
            showActionProfileInfo = showActionProfileInfo,
            showActionMention = showActionMention,
            showMessageNotificationScreen = showMessageNotificationScreen,
            inviteMember = inviteMember
        )
        val menu = BottomSheetMenu(fragment.requireContext(), 2131689541)
        menu.setOnItemClick(listener)
        // Each pair binds an item id to a check lambda that is evaluated when invoked. For
        // example, action_edit_message gets the fixed isMe value.
        menu.setMenuConditions(
            R.id.action_view_profile to NotGuestCheck(user),
            R.id.action_message_notifications to CompanyIsTaskCheck(company),
            R.id.action_open_quick_notes to CompanyTaskFlagCheck(company),
            R.id.action_mark_as_unread to AdminOrFlagCheck(isMe, user),
            R.id.action_edit_message to BooleanValueSupplier(isMe)
        )
        menu.setDangerItems(R.id.action_mark_as_unread)
        menu.build().show()
    }
}
