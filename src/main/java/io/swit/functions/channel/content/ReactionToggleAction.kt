/*
 * Toggles the current user's reaction on a message. A selected emoji is deleted and an unselected
 * one is registered, with its name wrapped in colons, so smile becomes :smile:. Channels use
 * CHAT_TYPE and, when adding, the workspace ID. Direct messages use ALL_DM_TYPE, pass the view
 * flow's channel ID and send an empty workspace ID when adding.
 */
package io.swit.functions.channel.content

import io.swit.base.database.model.Emoji
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.EmojiViewModel

class ReactionToggleAction(
    private val emoji: Emoji,
    private val fragment: ContentFragment
) : (ViewFlowEntity?) -> Unit {
    override fun invoke(viewFlow: ViewFlowEntity?) {
        // When no view flow is found, the tap does nothing.
        if (viewFlow != null) {
            if (emoji.isSelect) {
                if (fragment.args.isChannel) {
                    fragment.emojiViewModel.deleteReaction(emoji.sendID, ":${emoji.name}:", EmojiViewModel.CHAT_TYPE)
                } else {
                    fragment.emojiViewModel.deleteReaction(emoji.sendID, ":${emoji.name}:", EmojiViewModel.ALL_DM_TYPE, viewFlow.chID)
                }
            } else {
                if (fragment.args.isChannel) {
                    fragment.emojiViewModel.resistReaction(emoji, viewFlow.wsID, emoji.sendID, ":${emoji.name}:", EmojiViewModel.CHAT_TYPE)
                } else {
                    fragment.emojiViewModel.resistReaction(emoji, "", emoji.sendID, ":${emoji.name}:", EmojiViewModel.ALL_DM_TYPE, viewFlow.chID)
                }
            }
        }
    }
}
