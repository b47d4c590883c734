package io.swit.functions.channel.content

import io.swit.base.database.model.Emoji
import utils.runViewFlowAction

class ReactionClickCoroutine(
    private val fragment: ContentFragment,
    private val emoji: Emoji
) {
    operator fun invoke() {
        // Looks up the view flow, then hands the result to ReactionToggleAction.
        runViewFlowAction(fragment, { ViewFlowLookup(fragment)() }, ReactionToggleAction(emoji, fragment))
    }
}
