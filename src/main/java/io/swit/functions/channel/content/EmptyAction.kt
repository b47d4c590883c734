/*
 * A shared no-op callback; invoking it does nothing and returns Unit.
 */
package io.swit.functions.channel.content

internal object EmptyAction : () -> Unit {

    override fun invoke() = Unit
}
