/*
 * Handles the result of a chat load. Success goes to OnSuccessResultAction, and a remote error
 * goes to HideFabAction. Every result, including ones that match neither branch, then switches the
 * chat model to local-only mode and posts a fresh ChatLoadData for the same entity.
 */
package io.swit.functions.channel.chat

import extensions.runSafely
import io.swit.base.database.model.ChatLoadData
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.ViewFlowEntity

internal class ChatResultHandler(
    private val fragment: ChatFragment,
    private val entity: ViewFlowEntity
) : (ResultState<Any>) -> Unit {

    override fun invoke(state: ResultState<Any>) {
        if (state is ResultState.OnSuccess) {
            fragment.runSafely(OnSuccessResultAction(fragment, entity, state))
        } else if (state is ResultState.OnRemoteError) {
            fragment.runSafely(HideFabAction(fragment))
        }
        // The flag is set before the value is posted, so observers that react to the post already
        // see local-only mode.
        fragment.chatModel.isOnlyLocal = true
        fragment.chatModel.objMutableLiveData.setValue(
            ChatLoadData(viewFlowEntity = entity, callback = {})
        )
    }
}
