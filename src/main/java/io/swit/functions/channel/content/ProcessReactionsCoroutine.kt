/*
 * Sends a chat's message ID, comment count, reactions, workspace and channel (empty if null) to
 * the emoji view model.
 */
package io.swit.functions.channel.content

import io.swit.base.database.model.UserChat

internal class ProcessReactionsCoroutine(val fragment: ContentFragment, val chat: UserChat) {
    suspend operator fun invoke() = fragment.emojiViewModel.processReactionList(chat.msgID, Pair(false, chat.msgCmtCnt), Pair(true, chat.reactions), chat.wsID, chat.chID?:"")
}
