/*
 * Shows SimpleTaskStatusWithID entries. Each one sits in a TaskStatusBinding3 row whose holder
 * carries the constructor listener and is bound to the item at its position.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.TaskStatusBinding3
import io.swit.base.database.model.SimpleTaskStatusWithID

class TaskStatusAdapter(private val viewHolderBindListener: ViewHolderBindListener):
BaseListAdapter<SimpleTaskStatusWithID>(diffCallback){

    companion object{
        /**
         * Shared through the companion. Both checks use equals, so a status with any changed field
         * is removed and reinserted instead of rebound.
         */
        private val diffCallback = object: DiffUtil.ItemCallback<SimpleTaskStatusWithID>(){
            override fun areItemsTheSame(
                old: SimpleTaskStatusWithID,
                new: SimpleTaskStatusWithID
            ): Boolean {
                return old== new
            }

            override fun areContentsTheSame(
                old: SimpleTaskStatusWithID,
                new: SimpleTaskStatusWithID
            ): Boolean {
                return old == new
            }
        }
    }
    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
       // viewType is ignored, so every row uses this one layout.
       val view = TaskStatusBinding3.inflate(LayoutInflater.from(parent.context), parent)
        return TaskStatusViewHolder(view, viewHolderBindListener)
    }

    /**
     * As an inner class, each holder keeps a reference to this adapter.
     */
    inner class TaskStatusViewHolder(binding: TaskStatusBinding3, listener: ViewHolderBindListener):
    BindingViewHolder<TaskStatusBinding3>(binding, listener = listener)
}
