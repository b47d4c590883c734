/*
 * Saves a URL-type custom field from the input sheet. It sends the title and body text along with
 * the fragment's project and task ids, then dismisses the sheet.
 */
package io.swit.functions.project.task.detail

import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.InputFormBinding
import io.swit.base.database.model.TaskCustomFieldContent

class UrlCustomFieldSaveAction(
    private val fragment: OverviewInTaskDetailFragment,
    private val binding: InputFormBinding,
    private val content: TaskCustomFieldContent,
    private val taskId: String,
    private val dialog: BottomSheetDialog
) : () -> Unit {

    override fun invoke() {
        // The trailing callback is empty, so nothing runs here on completion. The constructor's
        // taskId is passed as a separate argument from fragment.taskId.
        fragment.taskDetailViewModel
            .updateCustomFieldDefaultType(
                "URL",
                fragment.projectId,
                fragment.taskId,
                binding.titleInput.text.toString(),
                binding.bodyInput.text.toString(),
                content,
                taskId,
                childID = "",
                isTime = false,
            ) {}
        dialog.dismiss()
    }
}
