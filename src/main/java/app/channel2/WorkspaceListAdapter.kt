/*
 * Shows workspaces in a RecyclerView through the shared data-binding list adapter. Every row uses
 * one binding and the adapter's listener. DiffUtil keeps a row by workspace baseId and rebinds it
 * when equality reports changed content.
 */
package app.channel2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.databinding.ViewDataBinding
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.WorkspaceBinding8
import io.swit.base.database.model.Workspace

internal class WorkspaceListAdapter(
    private val listener: ViewHolderBindListener
) : BaseListAdapter<Workspace>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Workspace>() {
            override fun areContentsTheSame(oldItem: Workspace, newItem: Workspace): Boolean =
                oldItem == newItem

            // Matching on baseId lets an edited workspace update its existing row rather than
            // animate as removed and added.
            override fun areItemsTheSame(oldItem: Workspace, newItem: Workspace): Boolean =
                oldItem.baseId == newItem.baseId
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val bindingHolder = holder as BindingViewHolder<*>
        val workspace = getItem(position)
        // A null item is skipped. The recycled holder then keeps whatever it showed before.
        if (workspace != null) {
            bindingHolder.bind(workspace)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> =
        WorkspaceViewHolder(
            WorkspaceBinding8.inflate(LayoutInflater.from(parent.context), parent),
            listener
        )

    inner class WorkspaceViewHolder(
        binding: WorkspaceBinding8,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<WorkspaceBinding8>(binding, listener = listener)
}
