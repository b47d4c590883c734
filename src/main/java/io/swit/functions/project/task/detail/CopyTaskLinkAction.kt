package io.swit.functions.project.task.detail

import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.dialog.UiHelper
import io.swit.R
import app.utils.buildShareRoute
import utils.copyHtmlLink
import utils.runWithLoading

// Copies the project link of the current task and shows a confirmation
internal class CopyTaskLinkAction(private val dialog: BottomSheetDialog, private val fragment: TaskDetailFragment, private val textView: TextView) {
    operator fun invoke() {
        // The view flow is fetched while a loading state shows on the dialog.
        dialog.runWithLoading({
            fragment.viewFlowViewModel.getNullableViewFlow(fragment.viewFlowType)
        }) {
            // With no view flow, nothing is copied and the dialog stays open.
            if (it != null) {
                // The context comes from the text view; if it has none, nothing is copied and the
                // dialog stays open.
                textView.context?.let { c ->
                    copyHtmlLink(
                        buildShareRoute(
                            "project",
                            arrayListOf(it.wsID, fragment.taskId, fragment.parentId)
                        ), c
                    )
                    UiHelper.showSnackbarSimple(
                        c,
                        fragment.getString(R.string.mob_link_copied)
                    )
                    dialog.dismiss()
                }
            }
            // Returns Unit explicitly because the result lambda has to return a value.
            Unit
        }
    }
}
