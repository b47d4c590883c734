/*
 * Returns the Boolean passed to its constructor on every call.
 */
package io.swit.functions.approval

internal class TrueFlagSupplier(private val constValue: Boolean) : () -> Boolean {
    override fun invoke(): Boolean = constValue
}
