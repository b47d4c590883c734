/*
 * Shared zero-argument action that does nothing and returns Unit.
 */
package io.swit.functions.approval

internal object NoOpAction : Function0<Unit?>
{
	override fun invoke()
	{
		return
	}
}
