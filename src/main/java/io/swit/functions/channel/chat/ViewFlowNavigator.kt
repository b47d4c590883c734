/*
 * Starts a content activity through ViewFlow. Its bundle holds the entity's wsID, the chat's chID
 * and msgID, and the fragment's isChannelChat and positionOf. isComment is always true, and
 * start_destination is a fixed id.
 */
package io.swit.functions.channel.chat

import androidx.core.os.bundleOf
import io.swit.base.database.model.UserChat
import io.swit.base.database.model.ViewFlowEntity
import app.dialog.ViewFlow

internal class ViewFlowNavigator(private val chat: UserChat, private val fragment: ChatFragment) : (ViewFlowEntity) -> Unit {
    override fun invoke(entity: ViewFlowEntity) {

        val wsID = entity.wsID
        val chID = chat.chID
        val msgID = chat.msgID
        ViewFlow.startContentActivity(bundleOf("start_destination" to 2131364204, "wsID" to wsID, "chID" to chID, "msgID" to msgID, "isComment" to true, "is_channel" to fragment.isChannelChat, "viewFlowType" to fragment.positionOf))
    }
}
