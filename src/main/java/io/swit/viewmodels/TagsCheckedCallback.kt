package io.swit.viewmodels

import io.swit.base.database.model.TaskTag

/**
 * Marks and stores the checked tags and combines them with all tags once both are loaded.
 */
internal class TagsCheckedCallback(
    private val viewModel: TaskDetailViewModel
) : (List<TaskTag>) -> Unit {
    override fun invoke(checked: List<TaskTag>) {
        // Every checked tag is flagged before storing, so the combined list can mark them.
        checked.map { it.isCheck = true }
        viewModel.checkedTags = ArrayList(checked)
        // Combining waits for all tags; whichever of the two callbacks runs second performs it.
        if (viewModel.allTags != null && viewModel.checkedTags != null) {
            viewModel.combineTags("", viewModel.checkedTags!!, viewModel.allTags!!)
        }
    }
}
