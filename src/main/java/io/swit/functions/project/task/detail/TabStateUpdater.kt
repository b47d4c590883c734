/*
 * Updates one related-attachments tab header when company data arrives: it shrinks the tab to zero
 * width when it should be hidden, then marks selection and binds a refresh action.
 */
package io.swit.functions.project.task.detail

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.binding.BindingViewHolder
import app.constants.StringPlaceholderUtil
import app.databinding.RelatedAttachmentsTabBinding
import utils.bindRefreshAction

private class TabStateUpdater(
    private val tab: io.swit.base.database.model.RelatedAttachmentsTab,
    private val binding: RelatedAttachmentsTabBinding,
    private val fragment: RelatedInTaskDetailFragment,
    private val holder: BindingViewHolder<out ViewDataBinding>
) : (io.swit.base.database.model.Company?) -> Unit {
    override fun invoke(company: io.swit.base.database.model.Company?) {
        // A null company leaves the width as it was, but selection and the refresh binding still
        // apply.
        company?.run {
            // The tab collapses when its feature is unavailable and it holds no items
            val layoutShow = when (tab.type) {
                // Example: a chat-idea tab with isChat false and size 0 gets width 0, while size 3
                // keeps it at wrap content.
                io.swit.base.database.model.TaskDetailAttachmentsCategory.TYPE_CHAT_IDEA -> isChat || tab.size > 0
                io.swit.base.database.model.TaskDetailAttachmentsCategory.TYPE_APPROVAL ->
                    isConstraint(StringPlaceholderUtil.constraintKey(5)) || tab.size > 0

                io.swit.base.database.model.TaskDetailAttachmentsCategory.TYPE_GOALS ->
                    isConstraint(StringPlaceholderUtil.constraintKey(6)) || tab.size > 0

                else -> true
            }
            // Assigning layoutParams back, instead of only changing the object, makes the view
            // request a new layout with the new width.
            binding.tabLay.layoutParams = binding.tabLay.layoutParams.apply {
                width = if (layoutShow) ViewGroup.LayoutParams.WRAP_CONTENT else 0
            }
        }
        binding.tab.isSelected = tab.isSelected
        binding.tab.bindRefreshAction(RelatedRefreshAction(fragment, holder))
    }
}
