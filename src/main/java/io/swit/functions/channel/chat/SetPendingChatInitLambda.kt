/*
 * Callback that passes the delivered view flow's channel ID to the chat model as its pending chat
 * initialisation.
 */
package io.swit.functions.channel.chat

import io.swit.base.database.model.ViewFlowEntity

private class SetPendingChatInitLambda(
    private val fragment: ChatFragment
) : (ViewFlowEntity) -> Unit {
    override fun invoke(viewFlowEntity: ViewFlowEntity) {
        fragment.chatModel.setPendingChatInit(viewFlowEntity.chID)
    }
}
