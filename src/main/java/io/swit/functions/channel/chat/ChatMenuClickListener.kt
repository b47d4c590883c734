/*
 * Handles a menu choice on one chat message, where the second argument is the menu item ID. The
 * choice either deletes the message or resends it through ChatPendingSender on the main thread.
 */
package io.swit.functions.channel.chat

import io.swit.common.helpers.CoroutineLauncher
import io.swit.R
import io.swit.base.database.model.UserChat

class ChatMenuClickListener(
    private val fragment: ChatFragment,
    private val chat: UserChat,
) : Function2<Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int) {
        // A detached fragment is skipped because requireContext would throw.
        if (!fragment.isAdded) return

        when (p2) {
            R.id.delete_message -> fragment.chatModel.deleteChatByID(chat.msgID)
            R.id.resend -> CoroutineLauncher.launchOnMain(fragment.requireContext()) { ChatPendingSender(fragment, chat)() }
        }
    }
}
