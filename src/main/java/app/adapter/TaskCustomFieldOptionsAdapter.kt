/*
 * Lists custom field options mixed with plain strings, and routes each item to a row by its class
 * and value. A TaskCustomFieldOptions item becomes a multi-select or a single-select row depending
 * on its type. A String becomes a header or a text label depending on its text. Only the header
 * and single-select holders receive the listener, and the single-select holder also passes it to
 * its binding after binding the item.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.databinding.ViewDataBinding
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.CustomFieldBinding4
import app.databinding.CategoryBindingBase
import app.databinding.LabelTextBinding
import app.databinding.OptionHeaderBinding
import app.databinding.OptionMultiSelectItemBinding
import io.swit.base.database.model.TaskCustomFieldOptions

class TaskCustomFieldOptionsAdapter(
    private val listener: ViewHolderBindListener,
) : BaseListAdapter<Any>(OptionsDiffCallback()) {
    private val fallbackViewType = 101
    private val multiSelectViewType = 102
    private val singleSelectViewType = 103
    private val textViewType = 104
    private val headerViewType = 105

    override fun getItemViewType(position: Int): Int {
        // Only a type of exactly "MULTI_SELECT" selects the multi-select row; any other value,
        // including null, falls to single-select.
        return when (val item = getItem(position)) {
            is TaskCustomFieldOptions -> when (item.type) {
                "MULTI_SELECT" -> multiSelectViewType
                else -> singleSelectViewType
            }
            is String -> when {
                // Strings are compared by value, so only the exact text "HEADER" makes a header
                // row; every other string, including an empty one, becomes a text label.
                item == "HEADER" -> headerViewType
                else -> textViewType
            }
            else -> fallbackViewType
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // Null items are skipped and leave the holder's earlier content on screen.
        val item = getItem(position) ?: return
        (holder as BindingViewHolder<*>).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Only the header and multi-select rows pass attachToParent = false explicitly; the
            // other rows use the two-argument inflate of their binding classes.
            headerViewType -> OptionHeaderViewHolder(OptionHeaderBinding.inflate(inflater, parent, false), listener)
            // Multi-select rows get no listener, so any interaction has to come from the binding
            // itself.
            multiSelectViewType -> MultiSelectOptionViewHolder(OptionMultiSelectItemBinding.inflate(inflater, parent, false))
            singleSelectViewType -> SingleSelectOptionViewHolder(CustomFieldBinding4.inflate(inflater, parent), listener)
            textViewType -> OptionTextViewHolder(LabelTextBinding.inflate(inflater, parent))
            else -> OptionFallbackViewHolder(CategoryBindingBase.inflate(inflater, parent))
        }
    }

    class MultiSelectOptionViewHolder(
        binding: OptionMultiSelectItemBinding,
    ) : BindingViewHolder<OptionMultiSelectItemBinding>(binding)

    class OptionHeaderViewHolder(
        binding: OptionHeaderBinding,
        listener: ViewHolderBindListener,
    ) : BindingViewHolder<OptionHeaderBinding>(binding, listener = listener)

    class OptionTextViewHolder(
        binding: LabelTextBinding,
    ) : BindingViewHolder<LabelTextBinding>(binding)

    class OptionFallbackViewHolder(
        binding: CategoryBindingBase,
    ) : BindingViewHolder<CategoryBindingBase>(binding)

    class SingleSelectOptionViewHolder(
        private val binding: CustomFieldBinding4,
        private val listener: ViewHolderBindListener,
    ) : BindingViewHolder<CustomFieldBinding4>(binding, listener = listener) {
        /**
         * The callback goes to the binding after the base bind, which is the reverse of the
         * dropdown holder in CustomFieldAddAdapter.
         */
        override fun bind(item: Any) {
            super.bind(item)
            binding.setCallback(listener)
        }
    }

    /**
     * Equality alone decides identity, so a changed option is treated as removed and re-added, and
     * duplicate strings count as the same item.
     */
    class OptionsDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }
    }
}
