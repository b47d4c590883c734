/*
 * Private singleton no-argument function that does nothing, usable as a () -> Unit.
 */
package app.socket

private object NoOpUnitAction : () -> Unit { override fun invoke() = Unit }
