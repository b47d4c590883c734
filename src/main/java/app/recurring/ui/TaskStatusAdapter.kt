/*
 * Shows TaskStatus items in a RecyclerView through a diffing list adapter. Each row inflates a
 * TaskStatusBinding6 holder that carries the shared ViewHolderBindListener, and binding hands that
 * holder the item at its position.
 */
package app.recurring.ui

import androidx.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.TaskStatusBinding6
import io.swit.base.database.model.TaskStatus

class TaskStatusAdapter(private val viewHolderBindListener: ViewHolderBindListener) :
    BaseListAdapter<TaskStatus>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<TaskStatus>() {
            // Rows are matched by statusID, so a status whose other fields change is redrawn in
            // place rather than removed and inserted again.
            override fun areItemsTheSame(old: TaskStatus, new: TaskStatus): Boolean =
                old.statusID == new.statusID

            // Any difference found by equals causes the matched row to be rebound.
            override fun areContentsTheSame(old: TaskStatus, new: TaskStatus): Boolean =
                old == new
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        (holder as BindingViewHolder<*>).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        return StatusViewHolder(
            TaskStatusBinding6.inflate(
                LayoutInflater.from(parent.context),
                parent
            ),
            viewHolderBindListener
        )
    }

    inner class StatusViewHolder constructor(
        binding: TaskStatusBinding6,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<TaskStatusBinding6>(binding, listener = listener)

}
