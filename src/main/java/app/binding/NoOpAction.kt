/*
 * A shared callback that does nothing, passed where an action is required.
 */
package app.binding

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
