/*
 * Singleton no-op callback that returns Unit, for places that require a () -> Unit.
 */
package io.swit.functions.channel.chat

internal object UnitReturningLambda : () -> Unit {
    override fun invoke() = Unit
}
