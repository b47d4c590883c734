/*
 * Saves a value typed into the bottom-sheet input as a NUMERIC custom-field update through the
 * view model, then closes the sheet.
 */
package io.swit.functions.project.task.detail

import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.ButtonInputBinding
import io.swit.base.database.model.TaskCustomFieldContent

internal class UpdateNumericFieldAction(
    private val dialogBinding: ButtonInputBinding,
    private val fragment: OverviewInTaskDetailFragment,
    private val selectedCustomField: TaskCustomFieldContent?,
    private val dialog: BottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        // The raw text is sent unparsed, and no numeric check happens here, so empty input sends
        // "".
        val inputVal = dialogBinding.inputText.text.toString()
        // selectedCustomField must be set before invoking, or !! throws and the sheet stays open;
        // the empty completion lambda ignores the outcome.
        fragment.taskDetailViewModel.updateCustomFieldDefaultType(
            "NUMERIC",
            fragment.projectId,
            fragment.taskId,
            inputVal,
            addValue = "",
            content = selectedCustomField!!,
            actionType = "",
            childID = "",
            isTime = false,
        ) {}
        // The sheet closes right after the call returns, independent of the completion callback.
        dialog.dismiss()
    }
}
