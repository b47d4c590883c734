/*
 * Shows WorkspaceAutoJoinInfo rows through WorkspaceAutoJoinItemBinding. Each list item is bound
 * directly to its holder, which shares the adapter's listener.
 */
package app.workspace.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.BaseListAdapter
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.WorkspaceAutoJoinItemBinding
import io.swit.base.database.model.WorkspaceAutoJoinInfo

class WorkspaceAutoJoinAdapter(private val listener: ViewHolderBindListener) : BaseListAdapter<WorkspaceAutoJoinInfo>(
    WorkspaceAutoJoinDiff()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val binding = WorkspaceAutoJoinItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return WorkspaceAutoJoinViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // The item goes to bind without a null check, unlike the paged adapters in this package.
        val autobinding = getItem(position)
        holder.bind(autobinding)
    }


    class WorkspaceAutoJoinViewHolder(binding: WorkspaceAutoJoinItemBinding, listener: ViewHolderBindListener) : BindingViewHolder<WorkspaceAutoJoinItemBinding>(binding, listener = listener)

    class WorkspaceAutoJoinDiff : DiffUtil.ItemCallback<WorkspaceAutoJoinInfo>() {
        /**
         * Full equality serves as identity, so an item that changes in any field counts as removed
         * and reinserted. areContentsTheSame is then only asked about items that are already
         * equal.
         */
        override fun areItemsTheSame(oldItem: WorkspaceAutoJoinInfo, newItem: WorkspaceAutoJoinInfo): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: WorkspaceAutoJoinInfo, newItem: WorkspaceAutoJoinInfo): Boolean {
            return oldItem == newItem
        }

    }
}
