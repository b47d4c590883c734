/*
 * Callback with no arguments that does nothing when invoked.
 */
package io.swit.functions.project

internal object NoOpLambda : () -> Unit {
	override fun invoke() = Unit
}
