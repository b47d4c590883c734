/*
 * Chooses a row layout for each task-detail field and binds the field into it, leaving DiffUtil
 * updates to the shared base adapter. getItemViewType reduces an item to one of nine codes, using
 * its class and, for default fields, its type string. onCreateViewHolder maps the code to a holder
 * with the matching generated binding, and onBindViewHolder hands the item to that holder. Every
 * holder is built with the listener passed to the adapter, and the user-field holder also writes
 * that listener into its layout on each bind.
 */
package app.sydabex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.ColorItemBinding
import app.databinding.DefaultFieldBinding
import app.databinding.RecurringFieldBinding
import app.databinding.StatusItemBinding
import app.databinding.TaskCategoryBinding
import app.databinding.TaskDefaultFieldBinding
import app.databinding.TaskDefaultFieldBinding2
import app.databinding.TaskDefaultFieldBinding3
import app.databinding.TaskDueTimeBinding
import io.swit.base.database.model.TaskDefaultField
import io.swit.base.database.model.TaskDetailOverViewCategory
import io.swit.base.database.model.TaskDueTimeField
import io.swit.base.database.model.TaskRecurringField
import io.swit.base.database.model.TaskStatusField

class TaskFieldAdapter(private var viewHolderBindListener: ViewHolderBindListener) : BaseListAdapter<Any>(FieldDiffCallback()) {

    class StatusFieldViewHolder(binding: StatusItemBinding, listener: ViewHolderBindListener) :
            BindingViewHolder<StatusItemBinding>(binding, listener = listener)

    class ColorFieldViewHolder(binding: ColorItemBinding, listener: ViewHolderBindListener) :
            BindingViewHolder<ColorItemBinding>(binding, listener = listener)

    class PriorityFieldViewHolder(binding: DefaultFieldBinding, listener: ViewHolderBindListener) :
            BindingViewHolder<DefaultFieldBinding>(binding, listener = listener)

    class DueTimeFieldViewHolder(binding: TaskDueTimeBinding, listener: ViewHolderBindListener) :
            BindingViewHolder<TaskDueTimeBinding>(binding, listener = listener)

    class DefaultFieldViewHolder(binding: TaskDefaultFieldBinding3, listener: ViewHolderBindListener) :
            BindingViewHolder<TaskDefaultFieldBinding3>(binding, listener = listener)

    class RecurringFieldViewHolder(binding: RecurringFieldBinding, listener: ViewHolderBindListener) :
            BindingViewHolder<RecurringFieldBinding>(binding, listener = listener)

    /**
     * Binding and listener are private vals here, unlike in the other holders, so bind can reach
     * them after construction.
     */
    class UserFieldViewHolder(private val binding: TaskDefaultFieldBinding2, private val listener: ViewHolderBindListener) :
            BindingViewHolder<TaskDefaultFieldBinding2>(binding, listener = listener) {
        override fun bind(_item: Any) {
            // The base bind runs first, and then the listener is written into the layout's
            // listItem variable, so it is set again each time a recycled holder is rebound.
            super.bind(_item)
            binding.setListItem(listener)
        }
    }

    class BucketFieldViewHolder(binding: TaskDefaultFieldBinding, listener: ViewHolderBindListener) :
            BindingViewHolder<TaskDefaultFieldBinding>(binding, listener = listener)

    class CategoryViewHolder(binding: TaskCategoryBinding,
                             listener: ViewHolderBindListener) : BindingViewHolder<TaskCategoryBinding>(binding, listener = listener)

    /**
     * Codes 101 to 109 only need to be distinct. Each code that getItemViewType returns has its
     * own branch in onCreateViewHolder, except 104, which the else branch handles.
     */
    private val colorType = 101
    private val priorityType = 102
    private val statusType = 103
    private val defaultType = 104
    private val userType = 105
    private val dueTimeType = 106
    private val recurringType = 107
    private val bucketType = 108
    private val categoryType = 109

    override fun getItemViewType(position: Int): Int {
        return getItem(position).let {
            // Branches are tried in order and the first class match wins. Some branches return
            // from the method and others yield their value through let, with the same result.
            when (it) {
                is TaskDetailOverViewCategory -> categoryType
                is TaskDefaultField -> {
                    // Matching is exact and case-sensitive. "URL" or "ASSIGNEE" gives 105 and a
                    // UserFieldViewHolder, "BUCKET" gives 108, and any unlisted string gives 104
                    // and the TaskDefaultFieldBinding3 layout.
                    when (it.type) {
                        "TAG", "MULTI_SELECT", "URL" -> userType
                        "PERSON", "ASSIGNEE", "COLLABOLATE" -> userType
                        "COLOR" -> colorType
                        "PRIORITY" -> priorityType
                        "BUCKET" -> bucketType
                        else -> defaultType
                    }
                }
                is TaskStatusField -> return statusType
                is TaskRecurringField -> {
                    return recurringType
                }
                is TaskDueTimeField -> {
                    return dueTimeType
                }
                else -> return defaultType
            }
        }
    }

    /**
     * A null item leaves the holder showing its previous data.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        holder.also { bindingHolder ->
            getItem(position)?.also {
                bindingHolder.bind(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        // Every holder keeps the listener instance held when it is created. Any code without its
        // own branch, 104 included, is inflated with TaskDefaultFieldBinding3.
        val viewHolder: BindingViewHolder<*> = when (viewType) {
            priorityType -> {
                // Priority rows use DefaultFieldBinding, while the DefaultFieldViewHolder built in
                // the else branch uses TaskDefaultFieldBinding3.
                PriorityFieldViewHolder(DefaultFieldBinding.inflate(LayoutInflater.from(parent.context), parent),
                        viewHolderBindListener)
            }
            statusType -> {
                StatusFieldViewHolder(StatusItemBinding.inflate(LayoutInflater.from(parent.context), parent),
                        viewHolderBindListener)
            }
            colorType -> {
                ColorFieldViewHolder(ColorItemBinding.inflate(LayoutInflater.from(parent.context), parent),
                        viewHolderBindListener)
            }
            userType -> {
                UserFieldViewHolder(TaskDefaultFieldBinding2.inflate(LayoutInflater.from(parent.context), parent),
                        viewHolderBindListener)
            }
            recurringType -> {
                RecurringFieldViewHolder(RecurringFieldBinding.inflate(LayoutInflater.from(parent.context), parent),
                        viewHolderBindListener)
            }
            dueTimeType -> {
                DueTimeFieldViewHolder(TaskDueTimeBinding.inflate(LayoutInflater.from(parent.context), parent),
                        viewHolderBindListener)
            }
            bucketType -> {
                BucketFieldViewHolder(TaskDefaultFieldBinding.inflate(LayoutInflater.from(parent.context), parent),
                        viewHolderBindListener)
            }
            categoryType -> {
                CategoryViewHolder(TaskCategoryBinding.inflate(LayoutInflater.from(parent.context), parent),
                        viewHolderBindListener)
            }
            else -> {
                DefaultFieldViewHolder(TaskDefaultFieldBinding3.inflate(LayoutInflater.from(parent.context), parent),
                        viewHolderBindListener)
            }
        }
        return viewHolder
    }


    /**
     * Equality drives both checks. A field that compares unequal to its previous value is
     * dispatched as removed and reinserted rather than changed. areContentsTheSame is asked only
     * for pairs already matched, so it returns true when equals is consistent.
     */
    class FieldDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }
    }

}
