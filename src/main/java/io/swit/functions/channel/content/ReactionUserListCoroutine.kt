/*
 * Loads the reacted message from local storage by the emoji's sendID. It then opens a bottom sheet
 * that lists who reacted with that emoji name, using the message's stored reactions, workspace ID
 * and message ID.
 */
package io.swit.functions.channel.content

import android.widget.LinearLayout
import io.swit.base.database.model.Emoji

class ReactionUserListCoroutine(
    private val fragment: ContentFragment,
    private val clicked: Emoji,
    private val layout: LinearLayout
) {
    suspend operator fun invoke() {
        val model = fragment.chatViewModel
        val load = model.getLocalChatByID(clicked.sendID)
        val emoji = Emoji()
        val context = layout.context ?: return
        emoji.showReactionUserListBottomSheet(
            context, clicked.name, load.reactions, load.wsID, load.msgID,
            fragment.emojiViewModel, fragment.userViewModel, fragment.userChangeViewModel
        )
    }
}
