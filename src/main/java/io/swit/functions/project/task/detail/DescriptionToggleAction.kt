/*
 * Toggles the description section open or closed, records the new open state in the view model,
 * saves it for the task, then swaps the fold arrow icon to match.
 */
package io.swit.functions.project.task.detail

import android.view.View
import app.databinding.ScrollableContentBaseBinding
import io.swit.R
import io.swit.base.database.model.TaskDetailOverViewCategory

internal class DescriptionToggleAction(
    private val binding: ScrollableContentBaseBinding,
    private val fragment: OverviewInTaskDetailFragment,
) : Function0<Unit> {
    override fun invoke() {
        // Only togglable while the fold indicator is shown
        if (binding.descFoldView.visibility != View.GONE) {
            // Anything not VISIBLE, whether GONE or INVISIBLE, becomes VISIBLE, so an INVISIBLE
            // section opens instead of staying hidden.
            binding.decLay.visibility =
                if (binding.decLay.visibility != View.VISIBLE) View.VISIBLE else View.GONE
            val categoryType = TaskDetailOverViewCategory.TYPE_DESCRIPTION
            fragment.taskDetailViewModel.setOverViewCategoryOpenMap(
                categoryType,
                binding.decLay.visibility == View.VISIBLE,
            )
            // Saved after the map update so the stored value includes this toggle.
            fragment.taskDetailViewModel.saveCategoryOpenValue(taskID = fragment.taskId)

            binding.descFoldView.setImageResource(
                if (binding.decLay.visibility == View.VISIBLE) {
                    R.drawable.ic_arrow_drop_down
                } else R.drawable.ic_item_collection_arrow_left,
            )
        }
    }
}
