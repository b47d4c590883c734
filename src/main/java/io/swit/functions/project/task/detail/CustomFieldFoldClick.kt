/*
 * Click handler that expands or collapses the option list of one custom field in the task
 * overview. It flips the list's visibility, stores the resulting open state in the view model
 * under the field's id, saves it for the task and swaps the arrow icon to match.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import android.view.View
import app.databinding.TaskCustomFieldBinding
import io.swit.base.database.model.TaskCustomFieldContent

class CustomFieldFoldClick(
    private val binding: TaskCustomFieldBinding,
    private val fragment: OverviewInTaskDetailFragment,
    private val content: TaskCustomFieldContent
) : () -> Unit {
    override fun invoke() {
        val foldingIv = binding.expandIcon
        // No fold arrow means the field has nothing to fold, so the click does nothing.
        if (foldingIv.visibility == View.GONE) return
        val listView = binding.optionList
        // Shows the option list unless it is already visible, otherwise hides it.
        listView.visibility = if (listView.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        with(fragment) {
            // The stored state is read back from the list's visibility after the toggle, so the
            // view and the saved map agree.
            taskDetailViewModel.setCheckboxCategoryOpenMap(
                content.customFiledID,
                listView.visibility == View.VISIBLE
            )
            taskDetailViewModel.saveCategoryOpenValue(taskId)
            // A down arrow marks an open list and a right arrow a closed one.
            binding.expandIcon.setImageResource(
                if (listView.visibility == View.VISIBLE) R.drawable.icon_arrow_down else R.drawable.icon_arrow_right
            )
        }
    }
}
