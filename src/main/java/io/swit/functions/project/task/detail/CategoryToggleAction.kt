package io.swit.functions.project.task.detail

import android.view.View
import app.databinding.AttachmentBindingBase
import io.swit.base.database.model.TaskDetailAttachmentsCategory

/**
 * Flips one attachment category open or closed, stores the new state by index in the view model,
 * and syncs the more button, list and arrow.
 */
private class CategoryToggleAction(
    private val category: TaskDetailAttachmentsCategory,
    private val fragment: RelatedInTaskDetailFragment,
    private val index: Int,
    private val binding: AttachmentBindingBase
) : () -> Unit {
    override fun invoke() {
        category.isOpen = !category.isOpen
        // The open state is saved under this index so it can be restored later.
        getTaskDetailViewModelOf(fragment).setRelatedCategoryOpenMap(index, category.isOpen)
        // A closed category never shows the more button, whatever items remain.
        if (!category.isOpen) binding.moreBtn.visibility = View.GONE
        else {
            binding.moreBtn.visibility =
                if (fragment.hasMoreItems(category)) View.VISIBLE else View.GONE
        }
        binding.contentRecycler.visibility = if (category.isOpen) View.VISIBLE else View.GONE
        // Drawable resource ids for the collapsed and expanded arrow
        binding.toggleIcon.setImageResource(
            if (!category.isOpen) 2131231567
            else 2131231583
        )
    }
}
