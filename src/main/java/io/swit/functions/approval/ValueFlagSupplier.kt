/*
 * Supplies the constructor's Boolean unchanged each time it is invoked.
 */
package io.swit.functions.approval

internal class ValueFlagSupplier(private val constValue: Boolean) : () -> Boolean {
    override fun invoke(): Boolean = constValue
}
