/*
 * Flips the third check box in the fragment's binding; each call inverts its checked state.
 */
package io.swit.functions.approval

import app.databinding.ApprovalItemBinding3
import io.swit.base.abstracts.BaseDestinationFragment

internal class ToggleFirstFilterAction(
	private val fragment: BaseDestinationFragment<ApprovalItemBinding3>
) : Function0<Unit>
{
	override fun invoke()
	{
		val binding3 = fragment.binding
		val checkBox = binding3.thirdCheckBox
		checkBox.toggle()
	}
}
