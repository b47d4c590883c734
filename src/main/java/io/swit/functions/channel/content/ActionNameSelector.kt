package io.swit.functions.channel.content

import io.swit.base.database.model.UserActionCommand

/**
 * Function to retrieve the name of the action of a UserActionCommand instance.
 *
 * @param command The UserActionCommand instance from which to retrieve the name.
 * @return The name of the action, or null if there is no action.
 */
object ActionNameSelector : (UserActionCommand) -> String? {
    /**
     * Null when the command has no action part.
     */
    override fun invoke(command: UserActionCommand): String? = command.action?.name
}
