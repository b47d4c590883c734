/*
 * Closes the chat mail activity when a broadcast announces a channel event while the channel
 * navigation is selected.
 */
package io.swit.functions.channel.chat

import android.content.Intent
import app.utils.isChannelNavSelected

internal class ChatMailCloseAction(
    private val intent: Intent?,
    private val activity: ChatMailActivity
) : () -> Unit {
    override fun invoke() {
        val bundle = intent?.getBundleExtra("data")
        // All three checks must pass. A null bundle, another type, or another selected navigation
        // leaves the activity open.
        if (bundle != null && bundle.getString("type") == "channel" && isChannelNavSelected()) {
            activity.finish()
        }
    }
}
