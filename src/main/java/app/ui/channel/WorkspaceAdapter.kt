/*
 * Shows Workspace items in a RecyclerView, one WorkspaceBinding3 row each, with every holder
 * sharing the listener passed in. The diff callback matches rows by baseId and redraws a row only
 * when Workspace's equals reports a change.
 */
package app.ui.channel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.WorkspaceBinding3
import io.swit.base.database.model.Workspace

class WorkspaceAdapter(private val listener: ViewHolderBindListener) : BaseListAdapter<Workspace>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val binding: WorkspaceBinding3 = WorkspaceBinding3.inflate(LayoutInflater.from(parent.context), parent)
        return WorkspaceViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // Takes the item at this position from the adapter's current list, then binds the holder
        // to it.
        val workspace: Workspace = getItem(position)
        (holder as BindingViewHolder<WorkspaceBinding3>).bind(workspace)
    }

    inner class WorkspaceViewHolder(binding: WorkspaceBinding3, listener: ViewHolderBindListener) : BindingViewHolder<WorkspaceBinding3>(binding, listener = listener)

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<Workspace> = object : DiffUtil.ItemCallback<Workspace>() {
            override fun areItemsTheSame(oldItem: Workspace, newItem: Workspace): Boolean {
                // A workspace whose fields changed but whose baseId did not stays the same row, so
                // it is rebound in place rather than removed and re-added.
                return oldItem.baseId == newItem.baseId
            }

            override fun areContentsTheSame(oldItem: Workspace, newItem: Workspace): Boolean {
                return oldItem == newItem
            }
        }
    }
}
