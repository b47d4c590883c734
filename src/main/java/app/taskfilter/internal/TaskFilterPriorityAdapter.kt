/*
 * Shows TaskFilterPriority entries in a RecyclerView. Each row is inflated from a
 * PriorityBindingBase and given a view holder that carries the shared bind listener.
 * selectedValues keeps the chosen priority values as strings; this class never reads it, but
 * TaskFilterPriorityComparator uses it to order rows.
 */
package app.taskfilter.internal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.PriorityBindingBase
import io.swit.base.database.model.TaskFilterPriority

class TaskFilterPriorityAdapter(private val listener: ViewHolderBindListener) :
    BaseListAdapter<TaskFilterPriority>(TaskFilterPriorityDiffCallback()) {

    /**
     * Compared against TaskFilterPriority.value. The comparator reads it through the adapter on
     * every call, so replacing the list changes the next sort.
     */
    var selectedValues = ArrayList<String>()
    /**
     * Hard cast, so it throws if the base getItem returns null or any other type.
     */
    fun getPriority(i: Int) = super.getItem(i) as TaskFilterPriority
    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // Nullable cast, unlike getPriority, so a null item leaves the row as it was instead of
        // throwing.
        val item = getItem(position) as TaskFilterPriority?
        item?.also {
            holder.bind(it)
            return
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindingViewHolder<out ViewDataBinding> {
        var inflater = LayoutInflater.from(parent.context)
        val binding = PriorityBindingBase.inflate(inflater, parent)
        return TaskFilterPriorityViewHolder(binding, listener)
    }

    /**
     * Both checks rely on equals, so an edited priority is reported as a removal plus an insertion
     * rather than a content change.
     */
    class TaskFilterPriorityDiffCallback : DiffUtil.ItemCallback<TaskFilterPriority>() {

        override fun areItemsTheSame(oldItem: TaskFilterPriority, newItem: TaskFilterPriority) =
            oldItem == newItem
        override fun areContentsTheSame(oldItem: TaskFilterPriority, newItem: TaskFilterPriority) =
            oldItem == newItem
    }

    class TaskFilterPriorityViewHolder(
        itemView: PriorityBindingBase,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<PriorityBindingBase>(itemView, listener = listener)
}
