/*
 * Shows the calendar's task list, treating a null list as empty. The empty-state text is visible
 * only when the list has no items.
 */
package io.swit.functions.project

import android.view.View
import android.widget.TextView
import io.swit.R

internal class SubmitCalendarListLambda(private val fragment: ProjectInCalendarFragment) : (List<*>?) -> Unit {
	override fun invoke(list: List<*>?) {
		val safeList = list.orEmpty()
		this.fragment.requireView().findViewById<TextView>(R.id.emptyTv).visibility =
			if (safeList.isEmpty()) View.VISIBLE else View.GONE
		this.fragment.taskListAdapter.submitList(safeList)
	}
}
