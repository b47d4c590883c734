/*
 * A (String) -> Unit that accepts a channel ID and ignores it.
 */
package io.swit.base.database.model

internal object ChannelIdConsumer : (String) -> Unit {
    override fun invoke(channelID: String) {
        // Intentionally does nothing.
    }
}
