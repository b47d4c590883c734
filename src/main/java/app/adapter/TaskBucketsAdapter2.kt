/*
 * Shows TaskBuckets items, one row per item inflated from TaskBucketsBinding3. Diffing compares
 * whole TaskBuckets values for both identity and contents. Holders are declared with an out
 * ViewDataBinding projection, and each receives the constructor's listener. onBindViewHolder
 * passes each holder the bucket at its position, and the casts require every item to be a
 * TaskBuckets.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.TaskBucketsBinding3
import io.swit.base.database.model.TaskBuckets

class TaskBucketsAdapter2 constructor(
    private val listener: ViewHolderBindListener
) : BaseListAdapter<Any>(
    TaskBucketsDiffCallback()
) {
    class TaskBucketsDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // An edited bucket fails this equality check, so DiffUtil removes the old row and
            // inserts a new one instead of rebinding it in place.
            return (oldItem as TaskBuckets) == (newItem as TaskBuckets)
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Only asked after areItemsTheSame returned true, so for the same pair this gives the
            // same answer.
            return (oldItem as TaskBuckets) == (newItem as TaskBuckets)
        }
    }

    /**
     * A null item skips binding. A non-null item of another type makes the cast throw.
     */
    override fun onBindViewHolder(
        holder: BindingViewHolder<out ViewDataBinding>,
        position: Int
    ) {
        (getItem(position) as TaskBuckets?)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<out ViewDataBinding> {
        val itemImpBinding = TaskBucketsBinding3.inflate(
            LayoutInflater.from(parent.context), parent
        )

        // The constructor's listener goes to every TaskBucketsViewHolder.
        return TaskBucketsViewHolder(itemImpBinding, listener)
    }

    class TaskBucketsViewHolder constructor(
        binding: TaskBucketsBinding3,
        listener: ViewHolderBindListener
    ) :
        BindingViewHolder<TaskBucketsBinding3>(binding, listener = listener)
}
