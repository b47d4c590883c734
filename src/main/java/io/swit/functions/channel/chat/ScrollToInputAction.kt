/*
 * Selects a chat message for editing, opens edit mode on the anchor view, and scrolls the chat
 * list by an offset.
 */
package io.swit.functions.channel.chat

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import chat.ScrollRecyclerRunnable
import io.swit.R
import io.swit.base.database.model.UserChat
import kotlin.jvm.internal.Lambda

internal class ScrollToInputAction(
    private val fragment: ChatFragment,
    private val chat: UserChat,
    private val anchorView: View,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.selectedChat = chat
        fragment.toggleEditMode(true, anchorView)
        // Only chats with isOutcome set turn on editMode, which makes SendMessageHandler require a
        // mention.
        if (chat.isOutcome) fragment.editMode = true

        // For example, a list height of 1200 and a parent bottom of 900 give an offset of 300.
        val offset =
            fragment.requireView().findViewById<RecyclerView>(R.id.chatRecyclerView).height - (anchorView.parent as View).bottom
        fragment.requireView().findViewById<RecyclerView>(R.id.chatRecyclerView)
            .post(ScrollRecyclerRunnable(fragment, offset))
    }
}
