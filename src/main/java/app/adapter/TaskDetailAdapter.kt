/*
 * Builds the task detail list from mixed items: checklist users, custom field contents, overview
 * categories and plain Int values. getItemViewType picks a code from the item's class and, for
 * categories, from their type field. onCreateViewHolder turns that code into a binding and a
 * holder that all share the adapter's listener. Each holder's bind receives the raw item.
 * TaskDetailCategoryViewHolder then also passes the listener to its binding through setFieldValue.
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
import app.databinding.CheckListUserBinding
import app.databinding.CustomFieldCheckBinding
import app.databinding.ProgressItemBinding
import app.databinding.TaskCategoryBinding
import app.databinding.TaskCustomFieldBinding
import io.swit.base.database.model.CheckListUser
import io.swit.base.database.model.TaskCustomFieldContent
import io.swit.base.database.model.TaskDetailOverViewCategory

class TaskDetailAdapter(
    private val listener: ViewHolderBindListener,
) : BaseListAdapter<Any>(TaskDetailDiffCallback()) {
    /**
     * Codes run from 100 to 105. checkListViewType2 and categoryViewType create the same holder
     * but stay separate codes, so RecyclerView keeps their recycled views in separate pools.
     */
    private val checkListViewType = 100
    private val fallbackViewType = 101
    private val customFieldViewType = 102
    private val checkListViewType2 = 103
    private val integerViewType = 104
    private val categoryViewType = 105

    override fun getItemViewType(position: Int): Int {
        // A TaskDetailOverViewCategory is split by its type, and only TYPE_CHECK_LIST gets
        // checkListViewType2. A boxed Int item gets the progress row.
        return when (val item = getItem(position)) {
            is CheckListUser -> checkListViewType
            is TaskCustomFieldContent -> customFieldViewType
            is TaskDetailOverViewCategory -> when (item.type) {
                TaskDetailOverViewCategory.TYPE_CHECK_LIST -> checkListViewType2
                else -> categoryViewType
            }

            is Int -> integerViewType
            else -> fallbackViewType
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // A null item returns without binding, so the holder keeps its last content.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // Both checklist and non-checklist categories use the category row.
            checkListViewType2 -> CheckListViewHolder(TaskCategoryBinding.inflate(inflater, parent), listener)
            // This branch builds the same holder and layout as the checklist branch above it.
            categoryViewType -> CheckListViewHolder(TaskCategoryBinding.inflate(inflater, parent), listener)
            checkListViewType -> CheckListUserViewHolder(CheckListUserBinding.inflate(inflater, parent), listener)
            // TaskCustomFieldContent items are the ones that use TaskDetailCategoryViewHolder,
            // while category items use CheckListViewHolder.
            customFieldViewType -> TaskDetailCategoryViewHolder(TaskCustomFieldBinding.inflate(inflater, parent), listener)
            integerViewType -> IntegerViewHolder(ProgressItemBinding.inflate(inflater, parent), listener)
            else -> FallbackViewHolder(CustomFieldCheckBinding.inflate(inflater, parent), listener)
        }
    }

    class CheckListUserViewHolder(
        binding: CheckListUserBinding,
        listener: ViewHolderBindListener,
    ) : BindingViewHolder<CheckListUserBinding>(binding, listener = listener)

    class FallbackViewHolder(
        binding: CustomFieldCheckBinding,
        listener: ViewHolderBindListener,
    ) : BindingViewHolder<CustomFieldCheckBinding>(binding, listener = listener)

    class IntegerViewHolder(
        binding: ProgressItemBinding,
        listener: ViewHolderBindListener,
    ) : BindingViewHolder<ProgressItemBinding>(binding, listener = listener)

    class CheckListViewHolder(
        binding: TaskCategoryBinding,
        listener: ViewHolderBindListener,
    ) : BindingViewHolder<TaskCategoryBinding>(binding, listener = listener)

    class TaskDetailCategoryViewHolder(
        private val binding: TaskCustomFieldBinding,
        private val listener: ViewHolderBindListener,
    ) : BindingViewHolder<TaskCustomFieldBinding>(binding, listener = listener) {
        /**
         * The base bind runs first, and only then does setFieldValue receive the listener.
         */
        override fun bind(item: Any) {
            super.bind(item)
            binding.setFieldValue(listener)
        }
    }

    /**
     * Items are compared only by equals. Two Int items of the same value, such as two progress
     * entries of 3, therefore count as the same item, and a category whose fields change is
     * replaced rather than updated.
     */
    class TaskDetailDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }
    }
}
