/*
 * Refreshes the chat for the stored workspace, project and message IDs only when a request
 * succeeds. Every other result state is ignored.
 */
package io.swit.functions.channel.chat

import io.swit.base.database.model.ResultState

class ChatSuccessHandler(
    private val fragment: ChatFragment,
    private val wsId: String,
    private val prjId: String,
    private val msgId: String,
) : Function1<ResultState<*>, Unit> {
    override fun invoke(p1: ResultState<*>) {
        if (p1 is ResultState.OnSuccess<*>) {
            fragment.notifyChatUpdate(wsId, prjId, msgId)
        }
    }
}
