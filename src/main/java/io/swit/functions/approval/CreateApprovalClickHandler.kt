/*
 * When scrollNeeded was set at construction, a click posts a NavigateTask for position to the UI
 * thread; otherwise clicks do nothing.
 */
package io.swit.functions.approval

import android.view.View
import app.approval.ui.NavigateTask

internal class CreateApprovalClickHandler(
	private val scrollNeeded: Boolean,
	private val fragment: CreateApprovalFragment,
	private val position: Int
) : (View) -> Unit
{
	override fun invoke(view: View) {
		if (scrollNeeded) {
			fragment.requireActivity().runOnUiThread(NavigateTask(fragment, position))
		}
	}
}
