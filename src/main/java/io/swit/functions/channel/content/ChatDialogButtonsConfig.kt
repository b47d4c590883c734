/*
 * Builds the two buttons of a confirm dialog. The right button opens either a chat link or a
 * notification link, chosen by isChat, using the fragment's activity.
 */
package io.swit.functions.channel.content

import app.ui.actions.AlertDialogBuilder
import app.dialog.ViewFlow
import io.swit.base.database.model.RefData
import io.swit.base.database.model.RefDataPath

internal class ChatDialogButtonsConfig(
    private val isChat: Boolean,
    private val chatId: String,
    private val targetId: String,
    private val contentFragment: ContentFragment
) :
    Function1<AlertDialogBuilder.MultiButtonBuilder, Unit> {
    override fun invoke(multiButton: AlertDialogBuilder.MultiButtonBuilder) {
        multiButton.leftButton(2132018651)
        // The right button's label and its action both depend on isChat, so the label always
        // matches where the button leads.
        multiButton.rightButton(if (isChat) 2132018819 else 2132018820) {
            if (isChat) {
                // chatId fills the wsID field of the path and targetId fills chID, so callers must
                // pass them in that order.
                ViewFlow.handleRefDataLink("chat", RefData(RefDataPath(
                    wsID = chatId,
                    chID = targetId
                ), "chat"), contentFragment.requireActivity())
            } else {
                ViewFlow.handleNotificationLink("valvidex", listOf(targetId, ""), contentFragment.requireActivity())
            }
        }
    }
}
