/*
 * Given a view flow entity, opens a content activity at the chat destination for a comment on the
 * stored message and target, using the entity's workspace and channel IDs. It then removes the two
 * open-detail keys from the supplied bundle.
 */
package io.swit.functions.channel.chat

import android.os.Bundle
import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.R
import io.swit.base.database.model.ViewFlowEntity

internal class OpenViewFlowDetailHandler(
    private val msgId: Any?,
    private val targetId: String,
    private val fragment: ChatFragment,
    private val bundle: Bundle
) : (ViewFlowEntity) -> Unit {

    override fun invoke(viewFlowEntity: ViewFlowEntity) {
        // isComment is true and is_channel is false, and fragment.positionOf is passed as the view
        // flow type.
        ViewFlow.startContentActivity(
            bundleOf(
                "start_destination" to R.id.chat_fragment,
                "wsID" to viewFlowEntity.wsID,
                "chID" to viewFlowEntity.chID,
                "msgID" to msgId,
                "targetID" to targetId,
                "isComment" to true,
                "is_channel" to false,
                "viewFlowType" to fragment.positionOf
            ),
            fragment.activity
        )
        // Both keys are removed after the launch, so a later read of this bundle no longer finds
        // them.
        bundle.remove("open_room_detail_chat")
        bundle.remove("open_room_detail_chat_comment")
    }
}
