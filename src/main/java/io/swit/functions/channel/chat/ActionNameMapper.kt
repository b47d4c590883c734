/*
 * Maps a user action command to its action's name, or null when the action is absent.
 */
package io.swit.functions.channel.chat

import io.swit.base.database.model.UserActionCommand

internal object ActionNameMapper : (UserActionCommand) -> String? {
    override fun invoke(command: UserActionCommand): String? {
        return command.action?.name
    }
}
