/*
 * Handles the go-to-chat button. In the notification position it asks the view flow view model to
 * update and passes OpenChatNavigation as the callback, so navigation waits on that update. In any
 * other position it opens the target through ViewFlow link handling and then may pop the current
 * screen.
 */
package io.swit.functions.channel.chat

import app.ui.actions.AlertDialogBuilder
import android.view.View
import app.dialog.ViewFlow
import io.swit.base.consts.Const
import io.swit.base.database.model.RefData
import io.swit.base.database.model.RefDataPath

/**
 * Opens the channel or direct chat; in view flow position 5 the opening is
 * handed to the view flow instead.
 */
internal class RightButtonClick(
    private val fragment: ChatFragment,
    private val chatId: String,
    private val chatName: String,
    private val isChannel: Boolean
) : (AlertDialogBuilder, View) -> Unit {
    override fun invoke(builder: AlertDialogBuilder, view: View) {
        if (fragment.positionOf == Const.VIEW_FLOW_TYPE.NOTIFICATION) {
            fragment.viewFlowViewModelOf.updatetViewFlow(
                viewFlowType = fragment.positionOf,
                wsID = chatId,
                chID = chatName,
                callback = OpenChatNavigation(fragment, chatName, isChannel)
            )
        } else {
            if (isChannel) {
                ViewFlow.Companion.handleRefDataLink(
                    "chat",
                    RefData(
                        RefDataPath(wsID = chatId, chID = chatName),
                        "chat"
                    ),
                    fragment.requireActivity()
                )
            } else {
                ViewFlow.Companion.handleNotificationLink("valvidex", listOf(chatName, ""), fragment.requireActivity())
            }
            // Precedence groups this as (CHANNEL and channel) or (DM and direct chat). The current
            // screen is popped only when it already shows the kind of chat just opened, for
            // example a channel opened from the CHANNEL position. Other positions keep it.
            if (fragment.positionOf == Const.VIEW_FLOW_TYPE.CHANNEL && isChannel ||
                fragment.positionOf == Const.VIEW_FLOW_TYPE.DM && !isChannel
            ) {
                fragment.navigateUp()
            }
        }
    }
}
