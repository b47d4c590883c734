/*
 * Returns whether the fragment is a channel chat, read fresh on each call.
 */
package io.swit.functions.channel.chat

internal class ChatIsConstraintLambda(private val fragment: ChatFragment) : () -> Boolean {
    override fun invoke() = fragment.isChannelChat
}
