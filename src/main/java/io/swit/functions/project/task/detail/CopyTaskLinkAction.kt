/*
 * Builds a share route from the task's workspace, task and parent IDs, copies it as a link,
 * confirms with a snackbar and closes the sheet.
 */
package io.swit.functions.project.task.detail

import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.dialog.UiHelper
import io.swit.R
import app.utils.buildShareRoute
import app.utils.copyHtmlLink
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Copies the project link of the current task and shows a confirmation
internal class CopyTaskLinkAction(private val dialog: BottomSheetDialog, private val fragment: TaskDetailFragment, private val textView: TextView) : () -> Unit {
    override operator fun invoke() {
        // The view flow is fetched off the main thread, in the dialog's lifecycle.
        dialog.lifecycleScope.launch {
            // The let block runs back on the scope's main dispatcher, so the copy, snackbar and
            // dismiss happen on the UI thread.
            withContext(Dispatchers.IO) { fragment.viewFlowViewModel.getNullableViewFlow(fragment.viewFlowType) }.let {
            // With no view flow, or below with no context, nothing is copied and the sheet stays
            // open.
            if (it != null) {
                textView.context?.let { c ->
                    buildShareRoute(
                        "project",
                        arrayListOf(it.wsID, fragment.taskId, fragment.parentId)
                    ).copyHtmlLink(c)
                    UiHelper.showSnackbarSimple(
                        c,
                        fragment.getString(R.string.mob_link_copied)
                    )
                    dialog.dismiss()
                }
            }
            }
        }
    }
}
