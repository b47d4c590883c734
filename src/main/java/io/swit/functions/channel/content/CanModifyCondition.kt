package io.swit.functions.channel.content

/**
 * Forward is shown only for the comments of a channel chat (the same test as the fragment's own menu).
 */
internal class CanModifyCondition(
    private val fragment: ContentFragment
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return fragment.args.isComment && fragment.args.isChannel
    }
}
