/*
 * Opens the comment view for a channel message in a content activity, using the workspace and
 * channel ids from the given view flow entity. It then removes both open-detail keys from the
 * caller's bundle.
 */
package io.swit.functions.channel.chat

import android.os.Bundle
import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.database.model.ViewFlowEntity
import app.dialog.ViewFlow

internal class OpenChannelDetailLambda(
    private val msgID: Any,
    private val targetId: String,
    private val fragment: ChatFragment,
    private val bundle: Bundle
) : (ViewFlowEntity) -> Unit {

    override fun invoke(entity: ViewFlowEntity) {
        // The androidx bundleOf throws IllegalArgumentException for value types a Bundle cannot
        // hold. That matters because msgID is typed Any.
        ViewFlow.startContentActivity(
            bundleOf(
                "start_destination" to R.id.content_comment_channel_nav_graph,
                "wsID" to entity.wsID,
                "chID" to entity.chID,
                "msgID" to msgID,
                "targetID" to targetId,
                "isComment" to true,
                "is_channel" to true,
                "viewFlowType" to fragment.positionOf
            ),
            fragment.activity
        )
        // The keys are removed only after the launch call returns, so a later pass over the same
        // bundle finds neither of them.
        bundle.remove("open_channel_detail_chat")
        bundle.remove("open_channel_detail_chat_comment")
    }
}
