/*
 * Keeps the detail coordinator layout's height equal to the observed view's height whenever that
 * view's bottom edge moves. This happens only while the editor sliding panel is hidden; in any
 * other panel state, or when the fragment has no view, nothing changes.
 */
package app.approval.ui

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import bottomsheet.SheetState
import io.swit.R
import io.swit.base.customviews.editor.EditorSlidingUpPanelLayout
import io.swit.functions.approval.ApprovalDetailFragment

class ApprovalDetailLayoutListener(val fragment: ApprovalDetailFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
    ) {
        val unsetState = ApprovalDetailFragment.unsetState
        // Only a moved bottom edge triggers a resize; a change in width alone is ignored.
        if (bottom != oldBottom) {
            val editorLayout = fragment.view?.findViewById<EditorSlidingUpPanelLayout>(R.id.slidingLayout)
            if (editorLayout?.panelState == SheetState.HIDDEN) {
                val coordinatorLayout = fragment.view?.findViewById<CoordinatorLayout>(R.id.fragment_approval_detail_coordinator)
                if (coordinatorLayout != null) {
                    val params = coordinatorLayout.layoutParams
                    // Example: top 0 and bottom 1800 give a height of 1800; reassigning
                    // layoutParams makes the new height take effect.
                    params.height = (bottom - top)
                    coordinatorLayout.layoutParams = params
                }
            }
        }
    }
}
