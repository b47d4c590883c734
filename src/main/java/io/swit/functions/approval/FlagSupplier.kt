package io.swit.functions.approval

/**
 * Supplies the [Boolean] given to the constructor.
 */
internal class FlagSupplier(private val constValue: Boolean) : () -> Boolean {
    /**
     * Invoke the function to return the constructor value.
     */
    override fun invoke(): Boolean = constValue
}
