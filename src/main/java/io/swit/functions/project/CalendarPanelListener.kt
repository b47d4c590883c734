/*
 * Keeps the empty-state text sized to the room the sliding-up panel leaves. It tracks the panel's
 * top while the panel slides and switches to a fixed height once the panel settles.
 */
package io.swit.functions.project

import android.view.View
import android.widget.TextView
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import androidx.constraintlayout.widget.ConstraintLayout
import io.swit.R

class CalendarPanelListener internal constructor(
	private val fragment: ProjectInCalendarFragment,
	private val layout: SlidingUpPanelLayout
) : SlidingUpPanelLayout.PanelSlideListener {
	override fun onPanelSlide(panel: View, slideOffset: Float) {
		val slidingLayout = this.fragment.requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingPanelLayout)
		this.fragment.requireView().findViewById<TextView>(R.id.emptyTv).apply {
			// The height is the gap from the panel's top to the layout's bottom, so a 1000px
			// layout with the panel top at 600 gives 400.
			layoutParams.height = slidingLayout.height - panel.top
			requestLayout()
		}
	}

	override fun onPanelStateChanged(panel: View, previousState: SlidingUpPanelLayout.PanelState, newState: SlidingUpPanelLayout.PanelState) {
		// This matches on the ordinal, so it depends on the PanelState enum order. Any state other
		// than ordinals 0 and 1 leaves the height as it is.
		when (newState.ordinal) {
			0 -> {
				val container = this.fragment.requireView().findViewById<ConstraintLayout>(R.id.taskContainer)
				this.fragment.requireView().findViewById<TextView>(R.id.emptyTv).apply {
					layoutParams.height = container.maxHeight
					requestLayout()
				}
			}

			1 -> {
				this.fragment.requireView().findViewById<TextView>(R.id.emptyTv).apply {
					layoutParams.height = this@CalendarPanelListener.layout.panelHeight
					requestLayout()
				}
			}
		}
	}
}
