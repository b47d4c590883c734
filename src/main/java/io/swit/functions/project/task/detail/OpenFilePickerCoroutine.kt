/*
 * Suspend click handler for the attachment bottom sheet. It calls panelState on the task detail
 * fragment, launches the fragment's attachment launcher with a file-picking intent, and then
 * dismisses the sheet.
 */
package io.swit.functions.project.task.detail
import com.google.android.material.bottomsheet.BottomSheetDialog

import android.content.Intent
import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class OpenFilePickerCoroutine(
    private val fragment: TaskDetailFragment,
    private val bottomSheet: BottomSheetDialog
) : suspend (CoroutineScope, View) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View) {
        TaskDetailFragment.panelState(fragment)
        TaskDetailFragment.getAttachmentLauncher(fragment).launch(
            Intent(Intent.ACTION_GET_CONTENT).apply {
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
            }
        )
        bottomSheet.dismiss()
    }
}
