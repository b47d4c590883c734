/*
 * Sets up the chat bottom sheet with a do-nothing callback, but only when isPendingOrFail is false
 * and the fragment is not joined.
 */
package io.swit.functions.channel.chat
import kotlinx.coroutines.Dispatchers

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import io.swit.base.database.model.UserChat
import kotlinx.coroutines.launch

internal suspend fun PendingChatLayoutCoroutine(chat: UserChat, fragment: ChatFragment, layout: ConstraintLayout) {

    if (!chat.isPendingOrFail) {
        if (!fragment.isJoined) {
            // The setup runs in a new coroutine on the Default dispatcher, tied to the fragment's
            // lifecycle, so this function returns without waiting for it.
            fragment.lifecycleScope.launch(Dispatchers.Default) {
                setupChatBottomSheet(fragment, chat, EmptyCallback, layout)
            }
        }
    }
}
