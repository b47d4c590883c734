/*
 * Makes the approvalListNewLay view visible; view!! throws if the fragment has no view when this
 * runs.
 */
package app.approval.ui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.swit.R
import io.swit.functions.approval.ApprovalListFragment

class ShowNewLayoutTask (private val fragment: ApprovalListFragment) : Runnable {
    override fun run() {
        fragment.view!!.findViewById<ConstraintLayout>(R.id.approvalListNewLay).visibility = View.VISIBLE
    }
}
