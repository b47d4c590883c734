/*
 * Displays TaskCustomFieldHistoryContent entries with one row layout for every position.
 * onCreateViewHolder always creates a HistoryViewHolder, and onBindViewHolder passes the entry at
 * that position to its bind.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.databinding.ViewDataBinding
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.databinding.TaskCustomFieldHistoryBinding
import io.swit.base.database.model.TaskCustomFieldHistoryContent

class TaskCustomFieldHistoryAdapter : BaseListAdapter<TaskCustomFieldHistoryContent>(HistoryDiffCallback()) {
    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // A null entry skips binding, so the row keeps its previous content.
        val item = getItem(position) ?: return
        (holder as BindingViewHolder<*>).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> = HistoryViewHolder(
        TaskCustomFieldHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
    )

    class HistoryViewHolder(binding: TaskCustomFieldHistoryBinding) :
        BindingViewHolder<TaskCustomFieldHistoryBinding>(binding)

    /**
     * Equality decides both identity and content, so an entry whose fields change is replaced
     * rather than updated in place.
     */
    class HistoryDiffCallback : DiffUtil.ItemCallback<TaskCustomFieldHistoryContent>() {
        override fun areContentsTheSame(oldItem: TaskCustomFieldHistoryContent, newItem: TaskCustomFieldHistoryContent): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: TaskCustomFieldHistoryContent, newItem: TaskCustomFieldHistoryContent): Boolean {
            return oldItem == newItem
        }
    }
}
