/*
 * Sets up the two-button prompt: cancel on the left, and on the right a message or continue label
 * whose handler follows the same sendChat choice.
 */
package io.swit.functions.setting

import io.swit.R
import app.ui.actions.AlertDialogBuilder

class MultiButtonBuilderAction(
    private val sendChat: Boolean,
    private val refId: String,
    private val dmId: String,
) : Function1<AlertDialogBuilder.MultiButtonBuilder, Unit> {
    override fun invoke(multiButton: AlertDialogBuilder.MultiButtonBuilder) {
        multiButton.leftButton(R.string.cancel)
        multiButton.rightButton(if (sendChat) R.string.go_message else R.string.continue_txt, ChatButtonAction(sendChat, refId, dmId))
    }
}
