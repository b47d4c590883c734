/*
 * Lists Workspace items through BaseListAdapter, binding each one into a WorkspaceHolder built on
 * WorkspaceBinding5 together with the listener given to the adapter.
 */
package app.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.WorkspaceBinding5
import io.swit.base.database.model.Workspace

class WorkspaceAdapter(private val listener: ViewHolderBindListener): BaseListAdapter<Workspace>(diffCallback) {

    /**
     * The item from getItem is passed to the holder directly, with no width and no null check.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        (holder as BindingViewHolder<*>).apply {
            bind(getItem(position))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<out ViewDataBinding> {
        return WorkspaceHolder(
            WorkspaceBinding5.inflate(LayoutInflater.from(parent.context), parent),
            listener
        )
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Workspace>() {
            // Rows are matched by baseId, and a matched row is rebound only when the two Workspace
            // values differ by equality. A changed field under the same baseId therefore updates
            // the row in place.
            override fun areItemsTheSame(
                old: Workspace,
                new: Workspace
            ) = old.baseId == new.baseId

            override fun areContentsTheSame(
                old: Workspace,
                new: Workspace
            ) = old == new
        }
    }

    inner class WorkspaceHolder(
        binding: WorkspaceBinding5,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<WorkspaceBinding5>(binding, listener = listener)

}
