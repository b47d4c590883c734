package io.swit.functions.approval

import android.widget.Button
import io.swit.R

/**
 * Enables the action button only when the given ids differ from the fragment's selected ids, ignoring order.
 */
internal class NavigateTeamListHandler(private val fragment: NavigateTeamFragment) : Function1<Any?, Unit>
{
	override fun invoke(input: Any?)
	{
		val actionButton = fragment.requireView().findViewById<Button>(R.id.btAdd)
		val selectedIds = fragment.selectedIds
		// Both lists are compared sorted, so the same ids in another order keep the button
		// disabled; a null on either side throws.
		actionButton.setEnabled(if (selectedIds!!.sorted() != (input as List<String>?)!!.sorted()) true else false)
	}
}
