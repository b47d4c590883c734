/*
 * Maps each list item to a data-bound row layout and binds it, leaving DiffUtil updates to the
 * shared base adapter. getItemViewType derives a view-type code from the item's class, and for
 * options also from their type string, unless forcedViewType overrides it. onCreateViewHolder
 * turns that code into a holder with its binding, and onBindViewHolder passes the item to that
 * holder's bind. Every holder receives the adapter's listener.
 */
package app.sydabex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.SimpleUserBinding
import app.databinding.TaskCustomFieldDataBinding
import app.databinding.TaskCustomFieldOptionsBinding
import app.databinding.UserAvatarBinding
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.TaskCustomFieldDataContent
import io.swit.base.database.model.TaskCustomFieldOptions

class CustomFieldAdapter2(private val listener: ViewHolderBindListener,
                          private val forcedViewType: Int?) : BaseListAdapter<Any>(CustomFieldDiffCallback()) {

    class PersonFieldViewHolder(binding: SimpleUserBinding, listener: ViewHolderBindListener) :
            BindingViewHolder<SimpleUserBinding>(binding, listener = listener)

    class ExtraFieldViewHolder(binding: UserAvatarBinding, listener: ViewHolderBindListener) :
            BindingViewHolder<UserAvatarBinding>(binding, listener = listener)

    class DataContentViewHolder(binding: TaskCustomFieldOptionsBinding, listener: ViewHolderBindListener) :
            BindingViewHolder<TaskCustomFieldOptionsBinding>(binding, listener = listener)

    class OptionViewHolder(binding: TaskCustomFieldDataBinding, listener: ViewHolderBindListener) :
            BindingViewHolder<TaskCustomFieldDataBinding>(binding, listener = listener)

    /**
     * View-type codes only need to differ from each other. 106 is never derived from an item, so
     * an ExtraFieldViewHolder is created only when forcedViewType is 106.
     */
    private val tagType = 102
    private val dataContentType = 103
    private val multiSelectType = 104
    private val defaultType = 105
    private val extraType = 106

    override fun getItemViewType(position: Int): Int {
        // A fixed view type, when given, applies to every item
        forcedViewType?.also {
            // For example, forcedViewType 104 makes every position report 104, so each row becomes
            // an OptionViewHolder whatever its item is.
            return it
        }

        return getItem(position).let {
            when (it) {
                is SimpleUser -> {
                    return defaultType
                }
                is TaskCustomFieldOptions -> {
                    // The type string is matched exactly, so "TAG" gives 102 and "MULTI_SELECT"
                    // gives 104. Any other value, a lower-case "tag" included, falls to 105 and is
                    // inflated with SimpleUserBinding.
                    when (it.type) {
                        "TAG" -> {
                            return tagType
                        }
                        "MULTI_SELECT" -> {
                            return multiSelectType
                        }
                        else -> return defaultType
                    }
                }
                is TaskCustomFieldDataContent -> {
                    return dataContentType
                }
                else -> defaultType
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        holder.also { bindingHolder ->
            getItem(position)?.also {
                bindingHolder.bind(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        // Codes 102 and 104 share OptionViewHolder. Every code without its own branch, including
        // 103 for data content and any unlisted forced value, lands in DataContentViewHolder.
        val viewHolder: BindingViewHolder<*> = when (viewType) {
            defaultType -> {
                PersonFieldViewHolder(SimpleUserBinding.inflate(LayoutInflater.from(parent.context), parent), listener)
            }
            extraType -> {
                ExtraFieldViewHolder(UserAvatarBinding.inflate(LayoutInflater.from(parent.context), parent), listener)
            }
            multiSelectType, tagType -> {
                OptionViewHolder(TaskCustomFieldDataBinding.inflate(LayoutInflater.from(parent.context), parent), listener)
            }
            else -> {
                DataContentViewHolder(TaskCustomFieldOptionsBinding.inflate(LayoutInflater.from(parent.context), parent), listener)
            }
        }
        return viewHolder
    }


    /**
     * Both checks use equals, so an item is matched to its old self only while it stays equal. A
     * changed item is seen as a removal plus an insertion, not an in-place update.
     * areContentsTheSame is asked only for pairs already found the same, so with a consistent
     * equals it returns true.
     */
    class CustomFieldDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }
    }

}
