/*
 * Submit handler for a search-bar input shown in a bottom sheet on the task overview. It reads the
 * typed text and, if the text is not blank, runs a CheckListSubmitHandler through runWithViewFlow
 * with the fragment's view-flow model and type. The handler gets the two flags, the title, the
 * trimmed text, the sheet, the optional custom-field content and the binding.
 */
package io.swit.functions.project.task.detail
import com.google.android.material.bottomsheet.BottomSheetDialog

import android.view.View
import app.databinding.SearchBarBinding
import io.swit.base.database.model.TaskCustomFieldContent
import utils.runWithViewFlow

internal class SubmitInputTextAction(
    private val binding: SearchBarBinding,
    private val bottomSheet: BottomSheetDialog,
    private val fragment: OverviewInTaskDetailFragment,
    private val allowSubtasks: Boolean,
    private val allowEdit: Boolean,
    private val title: String,
    private val content: TaskCustomFieldContent?
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Trimming first means input made only of spaces counts as empty. For example, "  milk "
        // becomes "milk", while "   " is dropped with no call.
        val input = binding.searchInput.text.toString().trim()
        if (input.isNotEmpty()) {
            fragment.runWithViewFlow(
                fragment.viewFlowViewModel,
                fragment.viewFlowType,
                CheckListSubmitHandler(
                    allowSubtasks,
                    allowEdit,
                    fragment,
                    title,
                    input,
                    bottomSheet,
                    content,
                    binding
                )
            )
        }
    }
}
