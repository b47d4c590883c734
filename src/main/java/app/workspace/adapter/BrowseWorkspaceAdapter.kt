/*
 * Feeds paged BrowseWorkspace items into RecyclerView rows. Paging delivers the pages and
 * BrowseWorkspaceDiff decides which rows change. onCreateViewHolder inflates one
 * WorkspaceItemBinding5 row per holder, and onBindViewHolder hands the item to that holder, which
 * shares the adapter's listener.
 */
package app.workspace.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.WorkspaceItemBinding5
import io.swit.base.database.model.BrowseWorkspace

class BrowseWorkspaceAdapter(private val listener: ViewHolderBindListener): PagingDataAdapter<BrowseWorkspace, BindingViewHolder<*>>(
    BrowseWorkspaceDiff()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        return BrowseWorkspaceViewHolder(
            WorkspaceItemBinding5.inflate(LayoutInflater.from(parent.context), parent),
            listener
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        val browseWorkspace = getItem(position)
        // getItem returns null for a placeholder position that has not loaded yet, and such a
        // holder gets no bind call.
        browseWorkspace?.let {
            holder.bind(it)
        }
    }

    class BrowseWorkspaceViewHolder(binding: WorkspaceItemBinding5, listener: ViewHolderBindListener):
        BindingViewHolder<WorkspaceItemBinding5>(binding, listener = listener)

    class BrowseWorkspaceDiff: DiffUtil.ItemCallback<BrowseWorkspace>() {
        override fun areContentsTheSame(oldItem: BrowseWorkspace, newItem: BrowseWorkspace): Boolean {
            return oldItem == newItem
        }

        /**
         * Identity uses full equality, so an item whose fields change is seen as a removed row
         * plus an inserted one rather than an update.
         */
        override fun areItemsTheSame(oldItem: BrowseWorkspace, newItem: BrowseWorkspace): Boolean {
            return oldItem == newItem
        }
    }
}
