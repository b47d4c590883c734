package chat

import io.swit.base.database.model.UserActionCommand

/** Hears a user command picked in the mention/command list of the editor. */
interface ChatMentionListener {
    fun onUserCommandClick(command: UserActionCommand, actionID: String)
}
