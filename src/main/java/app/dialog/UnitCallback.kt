/*
 * A reusable callback that does nothing when invoked.
 */
package app.dialog

internal object UnitCallback : () -> Unit {
    override fun invoke() = Unit
}
