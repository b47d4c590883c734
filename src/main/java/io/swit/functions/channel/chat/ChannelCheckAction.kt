/*
 * Handles an Int? result for a channel: a null result passes an AllMemberToast for the same
 * fragment and channel to runOnUi, and any non-null result, zero included, does nothing.
 */
package io.swit.functions.channel.chat

import io.swit.base.database.model.Channel
import kotlin.jvm.internal.Lambda
import extensions.runOnUi

internal class ChannelCheckAction(
    private val fragment: ChatFragment,
    private val channel: Channel,
) : Lambda<Unit>(1), Function1<Int?, Unit> {
    override fun invoke(res: Int?) {
        if (res == null) {
            fragment.runOnUi(AllMemberToast(fragment, channel))
        }
    }
}
