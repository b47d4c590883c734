/*
 * Wraps a fixed Boolean as a supplier that always returns it.
 */
package io.swit.functions.channel.content

internal class BooleanValueSupplier(private val value: Boolean) : Function0<Boolean> {
    override fun invoke(): Boolean = value
}
