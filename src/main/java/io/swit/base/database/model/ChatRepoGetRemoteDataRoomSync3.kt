/*
 * Key selector that gives a chat's message ID to ListDiffUtil.merge.
 */
package io.swit.base.database.model

internal object ChatRepoGetRemoteDataRoomSync3 : (Chat) -> Any {
    override fun invoke(chat: Chat): Any {
        return chat.msgID
    }
}
