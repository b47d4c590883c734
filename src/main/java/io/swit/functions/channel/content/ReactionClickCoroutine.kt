/*
 * On a reaction tap, looks up the view flow for the fragment's viewFlowType and hands the result,
 * which may be null, to ReactionToggleAction.
 */
package io.swit.functions.channel.content

import io.swit.base.database.model.Emoji
import app.utils.suspendLaunchWhenCreatedOnNullable

class ReactionClickCoroutine(
    private val fragment: ContentFragment,
    private val emoji: Emoji
) {
    operator fun invoke() {
        fragment.suspendLaunchWhenCreatedOnNullable({ ViewFlowLookup(fragment)() }, ReactionToggleAction(emoji, fragment))
    }
}
