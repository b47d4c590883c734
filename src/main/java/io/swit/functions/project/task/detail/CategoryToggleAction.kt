/*
 * Flips a related-attachments category between open and closed, stores the new state in the task
 * detail view model under its index, and updates the header views to match.
 */
package io.swit.functions.project.task.detail

import android.view.View
import io.swit.R
import app.databinding.AttachmentBindingBase
import io.swit.base.database.model.TaskDetailAttachmentsCategory

private class CategoryToggleAction(
    private val category: TaskDetailAttachmentsCategory,
    private val fragment: RelatedInTaskDetailFragment,
    private val index: Int,
    private val binding: AttachmentBindingBase
) : () -> Unit {
    override fun invoke() {
        category.isOpen = !category.isOpen
        fragment.taskDetailViewModel.setRelatedCategoryOpenMap(index, category.isOpen)
        // A closed category always hides the toggle button, and an open one shows it only when the
        // fragment reports more items.
        if (!category.isOpen) binding.toggleButton.visibility = View.GONE
        else {
            binding.toggleButton.visibility =
                if (fragment.hasMoreItems(category)) View.VISIBLE else View.GONE
        }
        // The list follows the open state, and the arrow points up when open and down when closed.
        binding.recyclerView.visibility = if (category.isOpen) View.VISIBLE else View.GONE
        binding.arrowIcon.setImageResource(
            if (!category.isOpen) R.drawable.ic_arrow_down_s
            else R.drawable.ic_arrow_up_s
        )
    }
}
