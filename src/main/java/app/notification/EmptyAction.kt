/*
 * A shared no-op callback for places that require a () -> Unit.
 */
package app.notification

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
