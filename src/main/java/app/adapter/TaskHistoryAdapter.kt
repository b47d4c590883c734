/*
 * Shows task history rows. Each row is bound to its TaskHistory and to the workspace id given to
 * the constructor. There is a single view type. The diff callback matches rows by baseId and
 * redraws them when any part of the entry differs.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.TaskHistoryBinding
import io.swit.base.database.model.TaskHistory

/**
 * wsID is fixed for the adapter's lifetime, so showing another workspace needs a new adapter.
 */
class TaskHistoryAdapter(private val wsID: String, private val listener: ViewHolderBindListener) : BaseListAdapter<TaskHistory>(diffCallback) {
    override fun onBindViewHolder(viewHolder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // Both values are bound on every call because recycled holders still carry the previous
        // row's data.
        val holder = viewHolder as BindingViewHolder<ViewDataBinding>
        holder.bind(getItem(position))
        // 19: data-binding variable id that receives the workspace id
        holder.bind(wsID, 19)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HistoryViewHolder(
        binding = TaskHistoryBinding.inflate(LayoutInflater.from(parent.context), parent),
        listener = listener
    )

    inner class HistoryViewHolder(binding: TaskHistoryBinding, listener: ViewHolderBindListener) : BindingViewHolder<TaskHistoryBinding>(binding, listener = listener)

    companion object {
        // The callback is stateless, so the companion shares one instance across all
        // TaskHistoryAdapter objects.
        private val diffCallback = object : DiffUtil.ItemCallback<TaskHistory>() {
            // Rows are matched by baseId, so an edited entry keeping its baseId updates in place.
            override fun areItemsTheSame(oldItem: TaskHistory, newItem: TaskHistory) = oldItem.baseId == newItem.baseId
            // Full equality means a change to any field of the entry rebinds the row.
            override fun areContentsTheSame(oldItem: TaskHistory, newItem: TaskHistory) = oldItem == newItem
        }
    }
}
