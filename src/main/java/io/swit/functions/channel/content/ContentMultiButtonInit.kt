/*
 * Fills the options dialog with a title and a single delete-message button whose action is
 * DeleteMessageConfirm for the same fragment.
 */
package io.swit.functions.channel.content

import app.ui.actions.AlertDialogBuilder
import io.swit.R

internal class ContentMultiButtonInit(
    private val fragment: ContentFragment
) : (AlertDialogBuilder.MultiButtonBuilder) -> Unit {
    override fun invoke(multiButton: AlertDialogBuilder.MultiButtonBuilder) {
        multiButton.setTitle(R.string.options)
        multiButton.addButton(R.string.delete_message, 2, DeleteMessageConfirm(fragment))
    }
}
