/*
 * Supplier that returns the Boolean given at construction on every call.
 */
package io.swit.functions.channel.content

import kotlin.jvm.functions.Function0

internal class ConstantBooleanSupplier(
    private val value: Boolean,
) : Function0<Boolean> {
    override fun invoke(): Boolean = value
}
