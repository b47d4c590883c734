/*
 * Reports whether the fragment's arguments mark the screen as a channel.
 */
package io.swit.functions.channel.content

class ChannelFlagSupplier(private val fragment: ContentFragment) : () -> Boolean {
    override fun invoke(): Boolean = fragment.args.isChannel
}
