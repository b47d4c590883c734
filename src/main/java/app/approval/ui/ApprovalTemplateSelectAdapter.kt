/*
 * Supplies the row holders for a PagedSelectAdapter of ApprovalTemplate items. The base class
 * calls createBinding, which inflates an ApprovalTemplateItemBinding and wraps it in a
 * CheckBoxHolder tied to the listener. Diffs treat templates that share an approvalCategoryId as
 * one row.
 */
package app.approval.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.binding.BindingViewHolder
import app.binding.CheckBoxHolder
import app.binding.ViewHolderBindListener
import app.databinding.ApprovalTemplateItemBinding
import app.select.base.PagedSelectAdapter
import io.swit.base.database.model.ApprovalTemplate

class ApprovalTemplateSelectAdapter(private var listener: ViewHolderBindListener?) :
    PagedSelectAdapter<ApprovalTemplate, BindingViewHolder<out ViewDataBinding?>>(diffCallback, listener) {
    override fun createBinding(parent: ViewGroup, viewType: Int): BindingViewHolder<ApprovalTemplateItemBinding> {
        val binding = ApprovalTemplateItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        // The nullable listener is asserted here, so a null listener throws NullPointerException
        // when the first row is created, not at construction.
        return ApprovalTemplateViewHolder(binding, listener!!)
    }

    class ApprovalTemplateViewHolder(binding: ApprovalTemplateItemBinding?, listener: ViewHolderBindListener) :
        CheckBoxHolder<ApprovalTemplateItemBinding?>(binding, 8, listener) {
        override fun getCheckBox(): CheckBox {
            // Throws if the row has no view with this id or if that view is not a CheckBox.
            return itemView.findViewById<View>(2131365599) as CheckBox
        }
    }

    companion object {
        private val diffCallback = ApprovalTemplateDiffCallback()
    }

    private class ApprovalTemplateDiffCallback : DiffUtil.ItemCallback<ApprovalTemplate>() {
        override fun areItemsTheSame(oldItem: ApprovalTemplate, newItem: ApprovalTemplate): Boolean {
            // Two templates with the same approvalCategoryId count as the same row, and DiffUtil
            // only updates that row in place.
            return oldItem.approvalCategoryId == newItem.approvalCategoryId
        }

        override fun areContentsTheSame(oldItem: ApprovalTemplate, newItem: ApprovalTemplate): Boolean {
            return oldItem == newItem
        }
    }
}
