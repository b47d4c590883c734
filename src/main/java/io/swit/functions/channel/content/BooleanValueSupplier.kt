/*
 * Returns the Boolean fixed at construction, unchanged on every call.
 */
package io.swit.functions.channel.content

class BooleanValueSupplier(private val value: Boolean) : () -> Boolean {
    override fun invoke(): Boolean = value
}
