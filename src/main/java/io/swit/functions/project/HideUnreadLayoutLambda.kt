/*
 * Passes observeUnread the fragment, its calendar tab index, the company id and an unread-task
 * loader, then hides the unread layout.
 */
package io.swit.functions.project

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.swit.R
import utils.observeUnread

internal class HideUnreadLayoutLambda(private val fragment: ProjectContainFragment) : () -> Unit {
	override fun invoke() {
		observeUnread(
			this.fragment,
			this.fragment.getCalendarTabIndex(),
			this.fragment.getCompanyViewModel().companyId,
			LoadUnreadTasksLambda(this.fragment)
		)
		this.fragment.requireView().findViewById<ConstraintLayout>(R.id.unreadLay).visibility = View.GONE
	}
}
