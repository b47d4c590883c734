package io.swit.functions.channel.content

/**
 * Forward is shown only when commands are available and the content is a channel.
 */
internal class CanModifyCondition(
    private val fragment: ContentFragment
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return fragment.args.isCommandAvailable && fragment.args.isChannel
    }
}
