/*
 * Shows a mixed list of custom-field rows, users, filter types and plain strings, with a layout
 * chosen per item. getItemViewType maps each item's class and content to one of seven private
 * codes. onCreateViewHolder inflates the binding and holder for that code, and onBindViewHolder
 * passes the item to the holder. Diffing relies on equals alone.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.CustomFieldBinding
import app.databinding.CustomFieldOptionBinding
import app.databinding.CustomFieldRadioBinding
import app.databinding.FilterTypeBinding
import app.databinding.PlainBinding
import app.databinding.SimpleLayoutBinding
import app.databinding.TextItemBinding
import app.databinding.UserItemLayoutBinding
import io.swit.base.database.model.CustomFieldFilterType
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.TaskCustomFieldOptions

class CustomFieldAdapter(private val listener: ViewHolderBindListener):
BaseListAdapter<Any>(CustomFieldDiffCallback()) {
    /**
     * These codes only need to differ from each other. getItemViewType produces them and
     * onCreateViewHolder branches on them, so adding a row kind means changing both.
     */
    private val userViewType= 101
    private val emptyOptionViewType = 102
    private val optionsViewType = 103
    private val multiSelectViewType = 104
    private val defaultViewType= 105
    private val clearAllViewType= 106
    private val filterViewType= 107

    /**
     * Example: a TaskCustomFieldOptions with type "OPTION" and no customFiledOptions yields 102,
     * and the same with options yields 103. "MULTI_SELECT" yields 104, and any other type yields
     * 105.
     */
    override fun getItemViewType(position: Int): Int {
        val data = getItem(position)
        return if (data is TaskCustomFieldOptions){
            when(data.type){
                "OPTION" -> {
                    if (data.customFiledOptions.isEmpty()){
                        emptyOptionViewType
                    }else{
                        optionsViewType
                    }
                }
                "MULTI_SELECT" -> multiSelectViewType
                else -> defaultViewType
            }
        }else if (data is SimpleUser){
            userViewType
        }else if (data is String){
            // Only the exact string "ClearAll" gets the clear-all row; every other string falls
            // back to the plain text row.
            if (data =="ClearAll")
                clearAllViewType
            else
                defaultViewType
        }else if (data is CustomFieldFilterType){
            filterViewType
        }
        else {
            defaultViewType
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        val data = getItem(position)
        // Binding is skipped when getItem returns null.
        data?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        // The when compares viewType against the codes in order; 105 and any unrecognized code
        // reach the else branch.
        return when(viewType){
            userViewType -> {
                val view = UserItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent)
                UserViewHolder(view, listener)
            }
            emptyOptionViewType -> {
                val view = CustomFieldRadioBinding.inflate(LayoutInflater.from(parent.context), parent)
                EmptyOptionViewHolder(view, listener)
            }
            optionsViewType -> {
                val view = CustomFieldBinding.inflate(LayoutInflater.from(parent.context), parent)
                OptionViewHolder(view, listener)
            }
            multiSelectViewType -> {
                val view = CustomFieldOptionBinding.inflate(LayoutInflater.from(parent.context), parent)
                MultiSelectViewHolder(view, listener)
            }
            clearAllViewType -> {
                val view = PlainBinding.inflate(LayoutInflater.from(parent.context), parent)
                ClearAllViewHolder(view, listener)
            }
            filterViewType -> {
                val view = FilterTypeBinding.inflate(LayoutInflater.from(parent.context), parent)
                FilterViewHolder(view, listener)
            }
            else -> {
                val view = TextItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                DefaultViewHolder(view)
            }
        }
    }

    class UserViewHolder(binding: UserItemLayoutBinding, listener: ViewHolderBindListener):
        BindingViewHolder<UserItemLayoutBinding>(binding, listener = listener)
    class EmptyOptionViewHolder(binding: CustomFieldRadioBinding, listener: ViewHolderBindListener):
        BindingViewHolder<CustomFieldRadioBinding>(binding, listener = listener)
    /**
     * Keeps its own references to binding and listener so bind can set the layout's callback
     * variable.
     */
    class OptionViewHolder(private val binding: CustomFieldBinding,
                           private val listener: ViewHolderBindListener):
        BindingViewHolder<CustomFieldBinding>(binding, listener = listener){
        override fun bind(_item: Any) {
            // The callback is assigned again on every bind, alongside whatever the base bind sets,
            // so recycled holders keep it too.
            super.bind(_item)
            binding.callback = listener
        }
    }
    class DefaultViewHolder(binding: TextItemBinding):
        BindingViewHolder<TextItemBinding>(binding)

    /**
     * Identity is full equality, so an edited option or user is shown as removed and reinserted
     * rather than changed in place.
     */
    class CustomFieldDiffCallback: DiffUtil.ItemCallback<Any>(){
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

    }

    /**
     * MULTI_SELECT rows use CustomFieldOptionBinding, while OPTION rows that have options use
     * CustomFieldBinding.
     */
    class MultiSelectViewHolder(binding: CustomFieldOptionBinding,
                                listener: ViewHolderBindListener):
        BindingViewHolder<CustomFieldOptionBinding>(binding, listener = listener)

    class ClearAllViewHolder(binding: PlainBinding, listener: ViewHolderBindListener):
        BindingViewHolder<PlainBinding>(binding, listener = listener)

    class FilterViewHolder(binding: FilterTypeBinding, listener: ViewHolderBindListener):
        BindingViewHolder<FilterTypeBinding>(binding, listener = listener)
}
