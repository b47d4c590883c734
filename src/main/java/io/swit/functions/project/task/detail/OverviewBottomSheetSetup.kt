package io.swit.functions.project.task.detail

import io.swit.R
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import utils.runWithViewFlow

/**
 * Turns the shared sheet layout into a "move to bucket" picker without tabs or buttons.
 */
internal class OverviewBottomSheetSetup(
    private val fragment: OverviewInTaskDetailFragment,
    private val wsId: String,
) : Function2<View, BottomSheetDialog, Unit> {

    override fun invoke(view: View, dialog: BottomSheetDialog) {
        // The content view is set before the lookups below, which use the inflated view.
        dialog.setContentView(view)
        view.findViewById<View>(R.id.tabLay).visibility = View.GONE
        view.findViewById<View>(R.id.buttonLay).visibility = View.GONE
        view.findViewById<TextView>(R.id.tvTitle).text = fragment.getString(R.string.move_to_bucket)
        // The bucket list is bound only once the current view flow is loaded, because it needs
        // that flow's workspace and project.
        fragment.runWithViewFlow(
            fragment.viewFlowViewModel,
            fragment.viewFlowType,
            BucketListBinder(view, fragment, wsId, dialog),
        )
        dialog.show()
    }
}
