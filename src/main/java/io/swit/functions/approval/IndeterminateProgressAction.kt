/*
 * Switches an optional progress bar to indeterminate mode; a null bar is ignored.
 */
package io.swit.functions.approval

import android.widget.ProgressBar

internal class IndeterminateProgressAction(
	private val bar: ProgressBar?
) : Function0<Unit?>
{
	override fun invoke() {
		bar?.let { it.isIndeterminate = true }
	}
}
