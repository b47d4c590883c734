package io.swit.functions.channel.chat

import io.swit.base.database.model.UserActionCommand
import kotlin.jvm.internal.Ref

/**
 * The command name is read from the shared reference when invoked, so later changes to it are
 * seen.
 */
internal class ActionCommandByCommandCoroutine(
    private val fragment: ChatFragment,
    private val commandName: Ref.ObjectRef<String>
) {
    /**
     * Loads the action command for the command name.
     * Returns the action command if found, empty UserActionCommand otherwise.
     */
    suspend operator fun invoke(): UserActionCommand = fragment.userCommandViewModel.getActionCommandByCommand(commandName.element) ?: UserActionCommand()
}
