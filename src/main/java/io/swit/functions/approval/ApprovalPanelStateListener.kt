/*
 * Keeps the approval editor's height in step with the sliding panel and enforces a panel state the
 * fragment has asked for. When a requested state differs from the one just reached, the listener
 * re-requests it and stops. Otherwise it sizes the editor by the new state's ordinal.
 */
package io.swit.functions.approval

import android.view.View
import bottomsheet.SheetCallback
import bottomsheet.SheetState
import io.swit.R
import io.swit.base.customviews.editor.EditorSlidingUpPanelLayout
import io.swit.base.customviews.editor.QuillEditor

class ApprovalPanelStateListener internal constructor(private val fragment: ApprovalDetailFragment) : SheetCallback
{
	override fun onLayoutChild(panel: View)
	{
		// No action needed
	}
	
	override fun onStateChanged(panel: View, previousState: SheetState, newState: SheetState)
	{
		// A pending panel state wins over the one just reached
		if (fragment.getPanelState() != null && fragment.getPanelState() != newState) {
			val layout = fragment.requireView().findViewById<EditorSlidingUpPanelLayout>(
				R.id.slidingLayout
			)
			// Returning here skips editor sizing for a state that is being replaced.
			layout.setPanelState(fragment.getPanelState())
			return
		}
		when (newState.ordinal) {
			0 -> {
				// The request is met at this point, so it is cleared; ordinal 2 leaves it set.
				fragment.setPanelState(null)
				val editor = fragment.requireView().findViewById<QuillEditor>(R.id.approvalEditor)
				editor.setFullHeight()
			}
			1 -> {
				fragment.setPanelState(null)
				val editor = fragment.requireView().findViewById<QuillEditor>(R.id.approvalEditor)
				// The callback looks the views up again when it runs, then refreshes the panel
				// height from the editor.
				editor.setMaxWrapHeight {
					val editor = fragment.requireView().findViewById<QuillEditor>(R.id.approvalEditor)
					val slidingUpPanel = fragment.requireView().findViewById<EditorSlidingUpPanelLayout>(R.id.slidingLayout)
					editor.refreshPanelHeight(slidingUpPanel)
				}
			}
			2 -> {
				val editor = fragment.requireView().findViewById<QuillEditor>(R.id.approvalEditor)
				editor.setFullHeight()
			}
		}
	}
}
