/*
 * A () -> Unit function object whose invoke does nothing.
 */
package io.swit.functions.main.noti

object UnitSupplier : () -> Unit {
    override fun invoke() {
    }
}
