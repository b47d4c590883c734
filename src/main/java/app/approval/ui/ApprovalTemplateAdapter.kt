/*
 * Paged RecyclerView adapter for approval templates. It works like the approval list adapter but
 * has no keyword: each row inflates ApprovalTemplateBinding and binds its loaded template through
 * a BindingViewHolder that shares the given listener.
 */
package app.approval.ui
import androidx.paging.PagedListAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.ApprovalTemplateBinding
import io.swit.base.database.model.ApprovalTemplate

class ApprovalTemplateAdapter(private val listener: ViewHolderBindListener) :
    PagedListAdapter<ApprovalTemplate, ApprovalTemplateAdapter.TemplateViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        val binding = ApprovalTemplateBinding.inflate(LayoutInflater.from(parent.context), parent)
        return TemplateViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        // Null items are placeholders not yet loaded and stay unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    class TemplateViewHolder(
        binding: ApprovalTemplateBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<ApprovalTemplateBinding>(binding, listener = listener)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ApprovalTemplate>() {
            override fun areItemsTheSame(oldItem: ApprovalTemplate, newItem: ApprovalTemplate): Boolean {
                // Templates are matched by approvalCategoryId, so two templates with the same
                // category id count as one row and are then compared by content, and a changed id
                // counts as a removal plus an insertion.
                return oldItem.approvalCategoryId == newItem.approvalCategoryId
            }

            override fun areContentsTheSame(oldItem: ApprovalTemplate, newItem: ApprovalTemplate): Boolean {
                return oldItem == newItem
            }
        }
    }
}
