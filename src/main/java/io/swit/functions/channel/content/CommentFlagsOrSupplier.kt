/*
 * Also supplies first || second from two flags fixed at construction.
 */
package io.swit.functions.channel.content

internal class CommentFlagsOrSupplier(
    private val first: Boolean,
    private val second: Boolean
) : Function0<Boolean> {
    override fun invoke(): Boolean = first || second
}
