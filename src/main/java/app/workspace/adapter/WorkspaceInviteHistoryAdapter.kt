/*
 * Shows paged WorkspaceInviteHistory rows. PagedListAdapter supplies the items and
 * WorkspaceInviteHistoryDiff compares them. onBindViewHolder binds only
 * WorkspaceInviteHistoryViewHolder holders whose item has loaded.
 */
package app.workspace.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.WorkspaceInviteHistoryBinding
import io.swit.base.database.model.WorkspaceInviteHistory

class WorkspaceInviteHistoryAdapter(private val listener: ViewHolderBindListener): PagedListAdapter<WorkspaceInviteHistory, BindingViewHolder<*>>(
    WorkspaceInviteHistoryDiff()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return WorkspaceInviteHistoryViewHolder(
            WorkspaceInviteHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            ),
            listener
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        holder.apply {
            // onCreateViewHolder only makes WorkspaceInviteHistoryViewHolder, so the check passes
            // for every holder this adapter creates. A null item, such as a placeholder slot, is
            // skipped.
            if (this is WorkspaceInviteHistoryViewHolder) {
                val item = getItem(position)
                item?.let {
                    bind(it)
                }
            }
        }
    }

    class WorkspaceInviteHistoryViewHolder(binding: WorkspaceInviteHistoryBinding, listener: ViewHolderBindListener):
        BindingViewHolder<WorkspaceInviteHistoryBinding>(binding, listener = listener)

    class WorkspaceInviteHistoryDiff : DiffUtil.ItemCallback<WorkspaceInviteHistory>() {
        override fun areContentsTheSame(
            oldItem: WorkspaceInviteHistory,
            newItem: WorkspaceInviteHistory
        ): Boolean {
            // Contents count as equal when the wsInviteRelId values match, so edits to other
            // fields of a matched item do not cause a rebind.
            return oldItem.wsInviteRelId == newItem.wsInviteRelId
        }

        override fun areItemsTheSame(
            oldItem: WorkspaceInviteHistory,
            newItem: WorkspaceInviteHistory
        ): Boolean {
            // Identity uses full equality, so an item whose fields change is treated as a
            // different item.
            return oldItem == newItem
        }
    }
}
