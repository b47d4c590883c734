package io.swit.functions.channel.chat

import io.swit.R
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.database.model.UserActionCommand

internal class ActionCommandHandler(private val fragment: ChatFragment) : Function1<UserActionCommand, Unit> {
    /**
     * Posts the action command with the editor text if it exists,
     * otherwise falls back to loading the rich text.
     *
     * @param actionCommand The action command to execute.
     */
    override fun invoke(actionCommand: UserActionCommand) {
        // A baseId of 0 marks the empty fallback command, so an unknown command loads rich text
        // instead of posting.
        if (actionCommand.baseId != 0L) {
            // The current editor text is sent with the command.
            fragment.postUserActionCommand(
                actionCommand, fragment.container
                    .findViewById<QuillEditor>(R.id.quillEditor).getText()
            )
        } else fragment.loadRichText()
    }
}
