/*
 * Rebuilds one chat message's reaction row from its comment count and reactions, then submits the
 * list to the row's ReactionAdapter on the main dispatcher.
 */
package io.swit.functions.channel.content

import androidx.recyclerview.widget.RecyclerView
import io.swit.ui.ReactionAdapter
import io.swit.base.database.model.Chat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun setReactionSuspend(
    ideasFragment: IdeasFragment,
    item: Chat,
    reactionList: RecyclerView
) {
    val reactions = ideasFragment.emojiViewModel.processReactionList(
        item.msgID,
        Pair(true, item.msgCmtCnt),
        Pair(true, item.reactions),
        item.wsID,
        item.chID ?: ""
    )

    // A null adapter means nothing is submitted.
    withContext(Dispatchers.Main) {
        (reactionList.adapter as ReactionAdapter?)?.submitList(reactions)
    }
}
