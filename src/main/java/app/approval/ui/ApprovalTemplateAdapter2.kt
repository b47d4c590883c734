/*
 * Paged RecyclerView adapter that inflates one data-bound template row per item and hands it to a
 * BindingViewHolder with the shared bind listener. The DiffUtil callback treats two templates as
 * the same row when their approvalCategoryId matches. It rebinds that row when the two are not
 * equal.
 */
package app.approval.ui
import androidx.paging.PagedListAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.ApprovalTemplateBinding
import io.swit.base.database.model.ApprovalTemplate

class ApprovalTemplateAdapter2(private val listener: ViewHolderBindListener) :
        PagedListAdapter<ApprovalTemplate, RecyclerView.ViewHolder>(diffCallback) {

    class TemplateViewHolder(binding: ApprovalTemplateBinding, listener: ViewHolderBindListener) :
            BindingViewHolder<ApprovalTemplateBinding>(binding, listener = listener)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * The cast holds because onCreateViewHolder creates only TemplateViewHolder; a null item,
         * as a paged list gives for a placeholder not yet loaded, binds nothing.
         */
        val bindingHolder = holder as BindingViewHolder<ApprovalTemplateBinding>
        getItem(position)?.let { bindingHolder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ApprovalTemplateBinding.inflate(inflater, parent)
        return TemplateViewHolder(binding, listener)
    }

    private class TemplateDiffCallback: DiffUtil.ItemCallback<ApprovalTemplate>() {
        override fun areItemsTheSame(oldItem: ApprovalTemplate, newItem: ApprovalTemplate): Boolean {
            return oldItem.approvalCategoryId == newItem.approvalCategoryId
        }

        override fun areContentsTheSame(oldItem: ApprovalTemplate, newItem: ApprovalTemplate): Boolean {
            // Content equality relies on ApprovalTemplate's equals, so a row is redrawn whenever
            // that reports a difference.
            return oldItem == newItem
        }
    }

    companion object {
        /**
         * The callback keeps no state, so one instance serves every adapter.
         */
        private val diffCallback = TemplateDiffCallback()
    }
}
