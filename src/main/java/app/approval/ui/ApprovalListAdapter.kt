/*
 * Paged RecyclerView adapter for approvals. Each row binds its approval through a data-binding
 * view holder that forwards events to the shared listener, and it also receives the current search
 * keyword. setKeyword only stores the value, and rows pick it up the next time they are bound, so
 * a caller must trigger a rebind for visible rows to change.
 */
package app.approval.ui
import androidx.paging.PagedListAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.ApprovalItemBinding
import io.swit.base.database.model.Approval

class ApprovalListAdapter(private val listener: ViewHolderBindListener) :
    PagedListAdapter<Approval, ApprovalListAdapter.ApprovalViewHolder>(DIFF_CALLBACK) {

    /**
     * Null until setKeyword is called; it is bound as an empty string then.
     */
    private var keyword: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApprovalViewHolder {
        val binding = ApprovalItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ApprovalViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ApprovalViewHolder, position: Int) {
        // getItem gives null for placeholders not yet loaded, and such positions are left unbound.
        getItem(position)?.let {
            holder.bind(it)
            // 9 is the data-binding variable id for the keyword
            holder.bind(keyword.orEmpty(), 9)
        }
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    class ApprovalViewHolder(
        binding: ApprovalItemBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<ApprovalItemBinding>(binding, listener = listener)

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Approval>() {
            override fun areItemsTheSame(oldItem: Approval, newItem: Approval): Boolean {
                // Rows are matched by approvalId, so an edited approval keeps its row and is
                // redrawn as a change rather than removed and inserted.
                return oldItem.approvalId == newItem.approvalId
            }

            override fun areContentsTheSame(oldItem: Approval, newItem: Approval): Boolean {
                return oldItem == newItem
            }
        }
    }
}
