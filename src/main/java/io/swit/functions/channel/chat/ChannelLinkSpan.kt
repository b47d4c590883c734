/*
 * Makes a span of chat text clickable: a tap opens channel info for the chat's channel, passing
 * the fragment's channel-chat flag and view-flow position in a bundle.
 */
package io.swit.functions.channel.chat

import io.swit.R
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.base.database.model.UserChat

class ChannelLinkSpan(private val fragment: ChatFragment, private val chat: UserChat) : ClickableSpan() {
    override fun onClick(widget: View) {
        ViewFlow.startChannelInfo(bundleOf(
            "start_destination" to R.id.channelInfo,
            "ch" to chat.channel,
            "callFrom" to "desc",
            "skipNavigate" to true,
            "is_channel" to fragment.isChannelChat,
            "viewFlowType" to fragment.positionOf))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = true
        // Forcing Typeface.DEFAULT drops any bold or italic face from the surrounding text, so the
        // link shows plain but still underlined.
        ds.typeface = Typeface.DEFAULT
    }
}
