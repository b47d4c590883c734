package io.swit.functions.channel.chat

/* No-op click handler. */
internal suspend fun PlaceholderCoroutineTwo() {
}
