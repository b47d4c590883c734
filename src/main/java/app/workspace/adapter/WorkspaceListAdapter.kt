/*
 * Shows Workspace rows through WorkspaceBinding7, and each holder is built from the binding, 18
 * and the shared listener. WorkspaceDiff keeps one row per baseId and rebinds that row when the
 * workspace changes.
 */
package app.workspace.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.BaseListAdapter
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.WorkspaceBinding7
import io.swit.base.database.model.Workspace

class WorkspaceListAdapter(private val listener: ViewHolderBindListener) : BaseListAdapter<Workspace>(WorkspaceDiff()) {
    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // A null from getItem leaves the holder without a bind call.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> =
        WorkspaceViewHolder(
            WorkspaceBinding7.inflate(LayoutInflater.from(parent.context), parent),
            listener
        )

    /**
     * As an inner class, each holder keeps a reference to this adapter.
     */
    inner class WorkspaceViewHolder(
        workspaceBinding: WorkspaceBinding7,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<WorkspaceBinding7>(workspaceBinding, 18, listener)

    class WorkspaceDiff : DiffUtil.ItemCallback<Workspace>() {
        override fun areItemsTheSame(oldItem: Workspace, newItem: Workspace): Boolean {
            // Take an old and a new item with the same baseId, where isSelected goes from false to
            // true. They are the same item with different contents, so the row is rebound in
            // place.
            return oldItem.baseId == newItem.baseId
        }

        // True only when the items are equal and isSelected is equal, so renames etc. redraw
        // the row as well as any change in isSelected.
        override fun areContentsTheSame(oldItem: Workspace, newItem: Workspace): Boolean {
            return (oldItem == newItem) && (oldItem.isSelected == newItem.isSelected)
        }

    }

}
