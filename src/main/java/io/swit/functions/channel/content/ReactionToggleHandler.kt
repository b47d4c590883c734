/*
 * Toggles a reaction on an idea. A selected emoji is deleted; otherwise it is registered with the
 * workspace ID taken from the given view flow. Both calls use the ideation type and show a retry
 * dialog on remote failure.
 */
package io.swit.functions.channel.content

import android.widget.LinearLayout
import io.swit.base.database.model.Emoji
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.EmojiViewModel

class ReactionToggleHandler internal constructor(
    private val target: ContentFragment,
    private val binding: Emoji,
    private val holder: LinearLayout,
) : (ViewFlowEntity) -> Unit {
    override fun invoke(entity: ViewFlowEntity) {
        val onRemoteError = RetryDialogShower(holder)
        if (binding.isSelect) {
            // Reactions are named by wrapping the emoji name in colons, so the name smile is sent
            // as :smile:.
            target.emojiViewModel.deleteReaction(
                binding.sendID,
                ":" + binding.name + ":",
                EmojiViewModel.IDEATION_TYPE,
                failCallback = onRemoteError,
            )
        } else {
            target.emojiViewModel.resistReaction(
                binding,
                entity.wsID,
                binding.sendID,
                ":" + binding.name + ":",
                EmojiViewModel.IDEATION_TYPE,
                failCallback = onRemoteError,
            )
        }
    }
}
