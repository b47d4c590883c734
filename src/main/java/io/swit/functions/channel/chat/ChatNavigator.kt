/*
 * Opens the chat destination in a content activity for the given view flow's workspace and
 * channel. It passes the message and target IDs, callFrom "ideas", and the container's channel
 * flag and viewFlowType.
 */
package io.swit.functions.channel.chat

import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.R
import io.swit.base.database.model.ViewFlowEntity

class ChatNavigator(
    private val msgId: String,
    private val targetId: String,
    private val containerFragment: ChatContainerFragment,
) : Function1<ViewFlowEntity?, Unit> {
    override fun invoke(p1: ViewFlowEntity?) {
        // A null view flow starts nothing.
        if (p1 != null) {
            ViewFlow.startContentActivity(
                bundleOf(
                    "start_destination" to R.id.chatFragment,
                    "wsID" to p1.wsID,
                    "chID" to p1.chID,
                    "msgID" to msgId,
                    "targetID" to targetId,
                    "callFrom" to "ideas",
                    "is_channel" to containerFragment.isChannel,
                    "viewFlowType" to containerFragment.viewFlowType
                ),
                containerFragment.activity
            )
        }
    }
}
