/*
 * Supplies the OR of two fixed flags, true if either is.
 */
package io.swit.functions.channel.content

internal class CommentAdminOrSupplier(
    private val first: Boolean,
    private val second: Boolean
) : Function0<Boolean> {
    override fun invoke(): Boolean = first || second
}
