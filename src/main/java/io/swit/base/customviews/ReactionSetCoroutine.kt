/*
 * Builds a chat's reaction list through the emoji view model on the calling dispatcher. It then
 * switches to the main thread to submit the list to the RecyclerView's ReactionAdapter. The result
 * is null when the adapter is missing.
 */
package io.swit.base.customviews

import io.swit.ui.ReactionAdapter
import androidx.recyclerview.widget.RecyclerView
import io.swit.base.database.model.Chat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun reactionSetCoroutine(
    view: ChatContentView,
    chat: Chat,
    recyclerView: RecyclerView
): Unit? {
    // The comment count and the reactions each go in as a has-any flag paired with the value; for
    // example, msgCmtCnt 0 gives (false, 0).
    val resources = view.emojiViewModel.processReactionList(
        chat.msgID,
        Pair(chat.msgCmtCnt > 0, chat.msgCmtCnt),
        Pair(chat.reactions.isNotEmpty(), chat.reactions),
        chat.wsID,
        chat.chID ?: ""
    )
    return withContext(Dispatchers.Main) {
        // Layout is unfrozen only for the submission. It is frozen again in submitList's commit
        // callback, so the list stays still until the next call.
        recyclerView.suppressLayout(false)
        (recyclerView.adapter as ReactionAdapter?)?.submitList(resources) {
            recyclerView.suppressLayout(true)
        }
    }
}
