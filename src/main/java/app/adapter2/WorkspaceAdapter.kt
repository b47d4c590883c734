/*
 * Shows a mixed list in which Workspace objects get a WorkspaceBinding row and every other item
 * gets a text label row. getItemViewType tags each position, onCreateViewHolder picks the binding
 * and holder from that tag, and onBindViewHolder passes the raw item to bind. No listener is
 * passed to either holder.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.databinding.ViewDataBinding
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.databinding.TextLabelBinding2
import app.databinding.WorkspaceBinding
import io.swit.base.database.model.Workspace

class WorkspaceAdapter :
    BaseListAdapter<Any>(
        MixedDiffCallback()
    ) {

    /**
     * Only the fact that the two values differ matters. 10 selects WorkspaceHolder, and any other
     * value selects WorkspaceNameHolder.
     */
    private val workspaceViewType = 10
    private val otherViewType = 20

    override fun getItemViewType(position: Int): Int {
        if (getItem(position) is Workspace) {
            return workspaceViewType
        }
        return otherViewType
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val item = getItem(position)
        (holder as BindingViewHolder<*>).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        val holder: BindingViewHolder<*>
        if (viewType == workspaceViewType) {
            val binding =
                WorkspaceBinding.inflate(LayoutInflater.from(parent.context), parent)
            holder = WorkspaceHolder(binding)
        } else {
            val binding =
                TextLabelBinding2.inflate(LayoutInflater.from(parent.context), parent)
            holder = WorkspaceNameHolder(binding)
        }
        return holder
    }

    class WorkspaceHolder(binding: WorkspaceBinding) :
        BindingViewHolder<WorkspaceBinding>(binding)

    class WorkspaceNameHolder(private val binding: TextLabelBinding2) :
        BindingViewHolder<TextLabelBinding2>(binding) {
        override fun bind(item: Any) {
            super.bind(item)
            // Every non-Workspace item reaches this holder and must be a String. Any other type
            // makes this cast throw ClassCastException.
            val name = item as String
            binding.textView.text = name
        }
    }

    /**
     * Items of the same class count as the same item, and contents are compared with equals,
     * so visible rows are rebound when their data changes.
     */
    class MixedDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // For example, replacing one Workspace with another at the same position is diffed as
            // one changed row. Swapping a Workspace for a String is diffed as a removal plus an
            // insertion.
            return oldItem::class == newItem::class
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }
    }
}
