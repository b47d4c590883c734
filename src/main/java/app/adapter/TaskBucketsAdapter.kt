/*
 * Shows TaskBuckets in a single layout: each row is a BucketViewHolder inflated from
 * TaskBucketsBinding and given the listener passed to the constructor. Null items are not bound,
 * and the diff uses equality both to match rows and to compare them.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.databinding.ViewDataBinding
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.TaskBucketsBinding
import io.swit.base.database.model.TaskBuckets

class TaskBucketsAdapter(listener: ViewHolderBindListener) :
    BaseListAdapter<TaskBuckets>(BucketDiffCallback()) {

    /**
     * Kept so each holder created in onCreateViewHolder gets the same listener.
     */
    private val listener = listener

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<out ViewDataBinding> {
        // One holder type serves every row, whatever the viewType is.
        return BucketViewHolder(
            TaskBucketsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
            ), this.listener
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val item = getItem(position)
        if (item != null) {
            (holder as BindingViewHolder<*>).bind(item)
        }
    }

    class BucketViewHolder(
        binding: TaskBucketsBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<TaskBucketsBinding>(
        binding,
        listener = listener
    )

    class BucketDiffCallback() : DiffUtil.ItemCallback<TaskBuckets>() {
        override fun areItemsTheSame(
            oldItem: TaskBuckets,
            newItem: TaskBuckets
        ): Boolean {
            // Any field change makes the old and new buckets count as different rows, so DiffUtil
            // applies a removal and an insertion instead of a change.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: TaskBuckets,
            newItem: TaskBuckets
        ): Boolean {
            return oldItem == newItem
        }
    }
}
