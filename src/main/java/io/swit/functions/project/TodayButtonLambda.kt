/*
 * Moves the parent container's calendar to the current date and hides the today button.
 */
package io.swit.functions.project

import android.view.View
import io.swit.R
import io.swit.base.customviews.component.SwitButton
import java.util.Date

internal class TodayButtonLambda(private val fragment: ProjectInCalendarFragment) : () -> Unit {
	override fun invoke() {
		(this.fragment.parentFragment as ProjectContainFragment).updateCalendarDate(Date())
		this.fragment.requireView().findViewById<SwitButton>(R.id.todayFb).visibility = View.GONE
	}
}
