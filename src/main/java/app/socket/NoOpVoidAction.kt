/*
 * Private singleton () -> Unit whose invoke has no effect, reusable as a default action.
 */
package app.socket

private object NoOpVoidAction : () -> Unit {
    override fun invoke() = Unit
}
