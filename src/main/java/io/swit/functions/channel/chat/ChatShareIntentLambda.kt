/*
 * Shows the share-to-channel confirmation dialog when an intent carries both a workspace ID and a
 * channel ID, and wires its buttons through ChatMultiButtonDialogLambda.
 */
package io.swit.functions.channel.chat

import android.content.Intent
import app.ui.actions.AlertDialogBuilder
import io.swit.R
import java.text.MessageFormat

internal class ChatShareIntentLambda(
    private val intent: Intent?,
    private val fragment: ChatFragment
) : () -> Unit {

    override fun invoke() {
        intent?.apply {
            val wsId = getStringExtra("wsID")
            val channelId = getStringExtra("chID")
            // Returns when either extra is null or empty, so no dialog appears; a null intent
            // skips everything as well.
            if (wsId.isNullOrEmpty() || channelId.isNullOrEmpty()) return
            // The visibility message is formatted with a count of 1. The workspace and channel IDs
            // fill the prjId and taskId slots of the button handler.
            AlertDialogBuilder(fragment.requireContext())
                .setTitle(R.string.share_to_channel)
                .setMessage(
                    MessageFormat.format(
                        fragment.getString(R.string.channel_visibility),
                        1
                    )
                )
                .multiButton(
                    ChatMultiButtonDialogLambda(
                        wsId,
                        channelId,
                        fragment
                    )
                ).show()
        }
    }
}
