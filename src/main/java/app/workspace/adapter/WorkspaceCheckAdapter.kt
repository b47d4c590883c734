/*
 * Shows Workspace rows with a checkbox. Each holder is a CheckBoxHolder built with the row
 * binding, 8 and the listener, and it reaches its box through getCheckBox. Rows are matched by
 * baseId and rebound when any other field differs.
 */
package app.workspace.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.DiffUtil
import app.binding.BaseListAdapter
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.binding.CheckBoxHolder
import app.databinding.WorkspaceCheckBinding
import io.swit.base.database.model.Workspace

class WorkspaceCheckAdapter(private val listener: ViewHolderBindListener) :
    BaseListAdapter<Workspace>(WorkspaceCheckDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val binding = WorkspaceCheckBinding.inflate(LayoutInflater.from(parent.context), parent)
        return WorkspaceCheckViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        val user = getItem(position)
        holder.bind(user)
    }

    /**
     * The binding is kept as a property so that getCheckBox can return its checkBox view.
     */
    class WorkspaceCheckViewHolder(
        private val binding: WorkspaceCheckBinding,
        listener: ViewHolderBindListener
    ) : CheckBoxHolder<WorkspaceCheckBinding>(binding, 8, listener) {
        override fun getCheckBox(): CheckBox {
            return binding.checkBox
        }
    }

    class WorkspaceCheckDiff : DiffUtil.ItemCallback<Workspace>() {
        override fun areItemsTheSame(oldItem: Workspace, newItem: Workspace): Boolean {
            // Identity is baseId only, so a workspace whose other fields change keeps its row and
            // gets rebound.
            return oldItem.baseId == newItem.baseId
        }

        override fun areContentsTheSame(oldItem: Workspace, newItem: Workspace): Boolean {
            return oldItem == newItem
        }
    }
}
