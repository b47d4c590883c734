/*
 * Shows a dialog offering to go to the chat when the current view flow does not point at this
 * channel; the title, body and buttons follow isChannel.
 */
package io.swit.functions.channel.chat

import android.content.Context
import io.swit.R
import io.swit.base.database.model.ViewFlowEntity
import app.ui.actions.AlertDialogBuilder
import java.text.MessageFormat

internal class ChannelMismatchDialog(
    private val channelId: String,
    private val isChannel: Boolean,
    private val context: Context,
    private val fragment: ChatFragment,
    private val name: String
) : (ViewFlowEntity?) -> Unit {
    override fun invoke(viewFlow: ViewFlowEntity?) {
        // The null-safe read gives a null chID for a null viewFlow, which never equals the
        // non-null channelId, so a missing view flow also shows the dialog.
        if (viewFlow?.chID != channelId) {
            val messageTitle = if (isChannel) R.string.channel else R.string.direct_message
            val message = if (isChannel) R.string.need_join_the_channel_content
            else R.string.need_join_the_direct_message
            // MessageFormat puts the number 1 into the first placeholder, if the localized text
            // has one.
            val messageText = MessageFormat.format(context.getString(message), 1)
            AlertDialogBuilder(context).apply {
                setTitle(messageTitle)
                setMessage(messageText)
                multiButton(GoToChatButtons(isChannel, fragment, name, channelId))
                show()
            }
        }
    }
}
