/*
 * Builds the navigation target for a comment notification. It opens the message view with
 * isComment set and carries the message and target ids. is_channel is false only for the three
 * direct-message comment types listed, so every other type is treated as a channel comment.
 */
package app.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import io.swit.base.database.model.ViewFlowEntity

/**
 * Class for managing navigation based on notification types.
 */
class CommentDmFlow(
    notificationType: String,
    entity: ViewFlowEntity,
    msgId: String?,
    targetId: String?
) : BaseViewFlow(notificationType, entity) {
  override val containerId: Int = 2131364150
  override val toolbarId: Int = 2131364204

  override val bundle: Bundle = bundleOf(
      "" to entity.chID,
      "" to entity.wsID,
      "msgID" to msgId,
      "targetID" to targetId,
      "callFrom" to "",
      "isComment" to true,
      "is_channel" to !(notificationType == "NOTIFICATION_LINK_TYPE_DM_COMMENT" ||
              notificationType == "dm_comment" ||
              notificationType == "valvidex_comment" ),
      "viewFlowType" to viewFlowType,
      "notification_type" to notificationType
  )
}
