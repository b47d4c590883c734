/*
 * Scrolls the chat to a target message once the fragment is resumed. invoke waits through
 * whenResumed and then runs MoveTargetMsgScroller. At a valid position, the scroller scrolls and
 * rebinds that row; for a negative position, it warns that the draft could not be brought back.
 */
package io.swit.functions.channel.chat

import androidx.lifecycle.whenResumed
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.actions.AlertDialogBuilder
import io.swit.R
import kotlinx.coroutines.CoroutineScope

class MoveTargetMsgCoroutine(private val fragment: ChatFragment, private val position: Int) :
    suspend (CoroutineScope) -> Unit {

    class MoveTargetMsgScroller(private val position: Int, private val fragment: ChatFragment) :
        suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(p1: CoroutineScope) {
            // A negative position, such as -1, means there is no target row.
            if (position >= 0) {
                val messageList = fragment.view?.findViewById<RecyclerView>(R.id.messageList)
                (messageList?.layoutManager as? LinearLayoutManager)?.scrollToPosition(position)

                // After the scroll, notifyItemChanged makes the adapter rebind the row at that
                // position.
                fragment.adapter.notifyItemChanged(position)

                fragment.isTyping = false
            } else {
                // The warning and draft clearing happen only while the typing state is set.
                // Otherwise the method returns early and also skips clearUnreadJob.
                if (!fragment.isTypingState) return
                val dialog = AlertDialogBuilder(fragment.requireContext())
                dialog.title(R.string.unable_bring_draft_title)
                dialog.message(R.string.unable_bring_draft_msg)
                dialog.setPositiveButton(R.string.ok)
                dialog.show()
                fragment.clearDraft()
            }
            // Runs after either branch unless the early return above was taken.
            fragment.clearUnreadJob()
        }
    }

    override suspend fun invoke(p1: CoroutineScope) {
        fragment.whenResumed(MoveTargetMsgScroller(position, fragment))
    }
}
