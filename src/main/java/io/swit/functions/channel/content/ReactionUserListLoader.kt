/*
 * Loads the idea for the emoji's sendID and shows a bottom sheet of users for that emoji name. The
 * sheet is built from the idea's reactions, workspace and message ID plus the fragment's emoji,
 * user and user-change view models.
 */
package io.swit.functions.channel.content

import android.view.View
import android.widget.LinearLayout
import io.swit.base.database.model.Emoji
import kotlinx.coroutines.CoroutineScope

class ReactionUserListLoader internal constructor(
    private val target: ContentFragment,
    private val binding: Emoji,
    private val holder: LinearLayout,
) : suspend (CoroutineScope, View) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, clickedView: View) {
        val ideaWithImages =
            target.ideaViewModel.getIdea(binding.sendID) ?: return
        // A fresh Emoji only opens the sheet; the clicked emoji supplies just its sendID and name.
        val emoji = Emoji()
        val context = holder.context ?: return
        emoji.showReactionUserListBottomSheet(
            context,
            binding.name,
            ideaWithImages.idea.reactions ?: listOf(),
            ideaWithImages.idea.wsID ?: "",
            ideaWithImages.idea.msgID,
            target.emojiViewModel,
            target.userViewModel,
            target.userChangeViewModel,
        )
    }
}
