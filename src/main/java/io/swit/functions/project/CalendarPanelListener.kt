package io.swit.functions.project

import android.view.View
import android.widget.TextView
import bottomsheet.SheetCallback
import bottomsheet.SheetState
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import androidx.constraintlayout.widget.ConstraintLayout
import io.swit.R

class CalendarPanelListener internal constructor(
	private val fragment: ProjectInCalendarFragment,
	private val layout: SlidingUpPanelLayout
) : SheetCallback {
	override fun onLayoutChild(panel: View) {
		val slidingLayout = this.fragment.requireView().findViewById<SlidingUpPanelLayout>(R.id.slidingLayout)
		this.fragment.requireView().findViewById<TextView>(R.id.emptyTv).apply {
			layoutParams.height = slidingLayout.height - panel.top
			requestLayout()
		}
	}

	override fun onStateChanged(panel: View, previousState: SheetState, newState: SheetState) {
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
					layoutParams.height = layout.panelHeight
					requestLayout()
				}
			}
		}
	}
}
