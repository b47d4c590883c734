package io.swit.viewmodels

import io.swit.base.database.model.TaskTag

/**
 * Stores all tags and combines them with the checked tags once both are loaded.
 */
internal class TagsLoadedCallback(
    private val viewModel: TaskDetailViewModel
) : (List<TaskTag>) -> Unit {
    override fun invoke(all: List<TaskTag>) {
        viewModel.allTags = ArrayList(all)
        // Tags are combined only once the checked tags have also arrived, whichever callback runs
        // last.
        if (viewModel.allTags != null && viewModel.checkedTags != null) {
            viewModel.combineTags("", viewModel.checkedTags!!, viewModel.allTags!!)
        }
    }
}
