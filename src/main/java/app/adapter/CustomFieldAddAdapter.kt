/*
 * Shows a mixed list of custom field items, where the runtime class of each item decides its row.
 * getItemViewType maps the class to a private integer code, and onCreateViewHolder maps that code
 * to a binding and a holder. onBindViewHolder then hands the item to the holder's bind. The
 * ViewHolderBindListener given to the adapter is shared by every holder except the category one.
 * Diffing treats items as equal only when equals says so.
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
import app.databinding.CustomFieldAddBinding
import app.databinding.CustomFieldAddBinding2
import app.databinding.CustomFieldAddMultiSelectBinding
import app.databinding.CategoryBindingBase
import app.databinding.CustomFieldDropdownBinding
import app.databinding.CustomFieldEditBinding2
import app.databinding.EmptyLayoutBinding3
import io.swit.base.database.model.CustomFieldAddDropdown
import io.swit.base.database.model.CustomFieldAddDropdownChild
import io.swit.base.database.model.CustomFieldAddFormat
import io.swit.base.database.model.CustomFieldAddOption
import io.swit.base.database.model.CustomFieldCategory

/**
 * Items are typed Any, so nothing but the runtime class of an item chooses its layout; an item of
 * an unlisted class still gets a row through the fallback holder.
 */
class CustomFieldAddAdapter(
    private val listener: ViewHolderBindListener,
) : BaseListAdapter<Any>(CustomFieldDiffCallback()) {
    /**
     * getItemViewType and onCreateViewHolder must agree on these codes; a code returned by the
     * first with no branch in the second lands on the default multi-select row.
     */
    private val fallbackViewType = 101
    private val categoryViewType = 102
    private val optionViewType = 103
    private val dropdownViewType = 104
    private val dropdownChildViewType = 105
    private val formatViewType = 106
    private val headerViewType = 107

    override fun getItemViewType(position: Int): Int {
        // Any String is taken as a header, whatever its text, so a String meant as ordinary
        // content would still render as a header row.
        return when (getItem(position)) {
            is CustomFieldCategory -> categoryViewType
            is CustomFieldAddDropdown -> dropdownViewType
            is CustomFieldAddDropdownChild -> dropdownChildViewType
            is CustomFieldAddOption -> optionViewType
            is CustomFieldAddFormat -> formatViewType
            is String -> headerViewType
            else -> fallbackViewType
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // A null item returns early, so the holder keeps showing whatever it bound last.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            headerViewType -> CustomFieldHeaderViewHolder(EmptyLayoutBinding3.inflate(inflater, parent), listener)
            // Category rows are built without the listener, so they only display the bound item.
            categoryViewType -> CustomFieldCategoryViewHolder(CategoryBindingBase.inflate(inflater, parent))
            optionViewType -> CustomFieldOptionViewHolder(CustomFieldAddBinding2.inflate(inflater, parent), listener)
            dropdownViewType -> CustomFieldDropdownViewHolder(CustomFieldDropdownBinding.inflate(inflater, parent), listener)
            dropdownChildViewType -> CustomFieldDropdownChildViewHolder(CustomFieldEditBinding2.inflate(inflater, parent), listener)
            formatViewType -> CustomFieldFormatViewHolder(CustomFieldAddBinding.inflate(inflater, parent), listener)
            else -> CustomFieldDefaultViewHolder(CustomFieldAddMultiSelectBinding.inflate(inflater, parent), listener)
        }
    }

    class CustomFieldCategoryViewHolder(
        binding: CategoryBindingBase,
    ) : BindingViewHolder<CategoryBindingBase>(binding)

    class CustomFieldDefaultViewHolder(
        binding: CustomFieldAddMultiSelectBinding,
        listener: ViewHolderBindListener,
    ) : BindingViewHolder<CustomFieldAddMultiSelectBinding>(binding, listener = listener)

    class CustomFieldDropdownChildViewHolder(
        binding: CustomFieldEditBinding2,
        listener: ViewHolderBindListener,
    ) : BindingViewHolder<CustomFieldEditBinding2>(binding, listener = listener)

    class CustomFieldDropdownViewHolder(
        private val binding: CustomFieldDropdownBinding,
        private val listener: ViewHolderBindListener,
    ) : BindingViewHolder<CustomFieldDropdownBinding>(binding, listener = listener) {
        /**
         * The listener reaches the binding through bindItem before the base bind receives the
         * item.
         */
        override fun bind(item: Any) {
            binding.bindItem(listener)
            super.bind(item)
        }
    }

    class CustomFieldFormatViewHolder(
        binding: CustomFieldAddBinding,
        listener: ViewHolderBindListener,
    ) : BindingViewHolder<CustomFieldAddBinding>(binding, listener = listener)

    class CustomFieldHeaderViewHolder(
        binding: EmptyLayoutBinding3,
        listener: ViewHolderBindListener,
    ) : BindingViewHolder<EmptyLayoutBinding3>(binding, listener = listener) {
        // Only the first bind is applied; later rebinds are ignored.
        private var bindPending = true

        /**
         * The flag is cleared after the first call and never reset. A holder that RecyclerView
         * reuses for another header position therefore keeps showing the first header it bound.
         */
        override fun bind(item: Any) {
            if (bindPending) {
                super.bind(item)
            }
            bindPending = false
        }
    }

    class CustomFieldOptionViewHolder(
        binding: CustomFieldAddBinding2,
        listener: ViewHolderBindListener,
    ) : BindingViewHolder<CustomFieldAddBinding2>(binding, listener = listener)

    /**
     * Identity and content are both decided by equals, so an item whose fields change counts as
     * one removed and one inserted rather than as a changed item. Two equal Strings in the list
     * are also treated as the same item.
     */
    class CustomFieldDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }
    }
}
