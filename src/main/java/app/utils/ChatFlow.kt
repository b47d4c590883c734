/*
 * Picks the message screen for a chat-related notification. The types channel, chat and the empty
 * type open the message flow destination as a channel view, and any other type opens the chat flow
 * destination. The init block sets containerId and bundle once, from the notification type and the
 * entity.
 */
package app.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import io.swit.base.database.model.ViewFlowEntity

/**
 * Class for managing navigation based on notification types.
 */
class ChatFlow(
    notificationType: String,
    entity: ViewFlowEntity,
    msgId: String?
) : BaseViewFlow(notificationType, entity) {
  override val containerId: Int
  override val toolbarId: Int = R.id.action_global_messageFlowFragment
  override val bundle: Bundle

  init {
    // This flag also goes into the bundle as is_channel, so the destination and the bundle always
    // agree.
    val isChannelView =
        notificationType == "channel" ||
            notificationType == "chat" ||
            notificationType == ""

        // Channel
    containerId = if (isChannelView) R.id.messageFlowFragment else
      R.id.chatFlowFragment
    val vB = bundleOf(
        "" to entity.chID,
        "is_channel" to isChannelView,
        "viewFlowType" to viewFlowType,
        "msgID" to msgId,
        "notification_type" to notificationType
    )
    // The workspace id is added only for the channel view, so a chat flow bundle never carries it.
    if (isChannelView) {
      vB.putString("", entity.wsID)
    }
    bundle = vB
  }
}
