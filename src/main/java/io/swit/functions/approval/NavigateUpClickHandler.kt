/*
 * Click listener that makes the detail fragment navigate up, ignoring the view.
 */
package io.swit.functions.approval

import android.view.View

internal class NavigateUpClickHandler(
	private val fragment: ApprovalDetailFragment
) : (View) -> Unit
{
	override fun invoke(view: View) {
		fragment.navigateUp()
	}
}
