/*
 * Maps a user action command to its command's name, or null when the command is absent.
 */
package io.swit.functions.channel.chat

import io.swit.base.database.model.UserActionCommand

internal object CommandNameMapper : (UserActionCommand) -> String? {
    override fun invoke(command: UserActionCommand): String? {
        return command.command?.name
    }
}
