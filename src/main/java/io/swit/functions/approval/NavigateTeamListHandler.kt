package io.swit.functions.approval

import android.widget.Button
import io.swit.R

/**
 * Enables the action button only when the given ids differ from the fragment's selected ids, ignoring order.
 */
internal class NavigateTeamListHandler(private val fragment: NavigateTeamFragment) : Function1<List<String>?, Unit?>
{
	override fun invoke(input: List<String>?)
	{
		val actionButton = fragment.requireView().findViewById<Button>(R.id.actionButton)
		val selectedIds = NavigateTeamFragment.getSelectedIds(fragment)
		// Both lists are compared sorted, so the same ids in another order keep the button
		// disabled; a null on either side throws.
		actionButton.setEnabled(if (selectedIds!!.sorted() != input!!.sorted()) true else false)
	}
}
