/*
 * Navigates the fragment to the chat destination, passing the id, the channel flag and the
 * fragment's current view flow position as bundle arguments.
 */
package io.swit.functions.channel.chat

import io.swit.R
import androidx.core.os.bundleOf

internal class OpenChatNavigation(
    private val fragment: ChatFragment,
    private val chatId: String,
    private val isChannel: Boolean
) : () -> Unit {
    override fun invoke() {
        val args = bundleOf(
            "chID" to chatId,
            "is_channel" to isChannel,
            "viewFlowType" to fragment.positionOf
        )
        fragment.navigate(R.id.chat_fragment, args)
    }
}
