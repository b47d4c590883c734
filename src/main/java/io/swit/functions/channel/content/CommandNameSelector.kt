package io.swit.functions.channel.content

import io.swit.base.database.model.UserActionCommand

/**
 * Function to retrieve the name of the command of a UserActionCommand instance.
 *
 * @param command The UserActionCommand instance from which to retrieve the name.
 * @return The name of the command, or null if there is no command.
 */
object CommandNameSelector : (UserActionCommand) -> String? {
    /**
     * Null when the command has no command part.
     */
    override fun invoke(command: UserActionCommand): String? = command.command?.name
}
