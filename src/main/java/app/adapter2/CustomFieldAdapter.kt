/*
 * Lists JoinedCustomField entries and gives each row one of five holder classes, chosen by field
 * type. getItemViewType maps each field to a code from 0 to 4, and onCreateViewHolder inflates the
 * binding for that code. onBindViewHolder then hands the item to the holder's bind. Diffing keys
 * rows by customFieldID and redraws a row when the whole item is no longer equal.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.BindingListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.CustomFieldBinding2
import app.databinding.CustomFieldItemBinding
import app.databinding.CustomFieldItemBinding3
import io.swit.base.database.model.JoinedCustomField

class CustomFieldAdapter(private val viewHolderBindListener: ViewHolderBindListener) : BindingListAdapter<JoinedCustomField>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<JoinedCustomField>() {
            // Two items that both have null customFieldData compare as the same item, because null
            // equals null.
            override fun areItemsTheSame(oldItem: JoinedCustomField, newItem: JoinedCustomField): Boolean = oldItem.customFieldData?.customFieldID == newItem.customFieldData?.customFieldID
            override fun areContentsTheSame(oldItem: JoinedCustomField, newItem: JoinedCustomField): Boolean = oldItem == newItem
        }
    }


    override fun getItemViewType(position: Int): Int {
        // A null item at this position gets type 0.
        val cField: JoinedCustomField = getItem(position)?: return 0
        return when {
            // A DEFAULT field whose name is not default04_PhoneNumber gets type 0. The
            // default04_PhoneNumber field skips this branch; since its type is not URL or OPTION,
            // it reaches the else branch and gets type 2.
            cField.customFieldData?.fieldType == "DEFAULT" && cField.customFieldData?.fieldName != "default04_PhoneNumber" ->
                if (cField.customFieldData?.fieldType == "URL") 1 else 0
            // URL gets type 3 and OPTION gets type 4. Any other type, including a null
            // customFieldData whose fieldType reads as null, gets type 2.
            cField.customFieldData?.fieldType == "URL" -> 3
            cField.customFieldData?.fieldType == "OPTION" -> 4
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        // Codes 1 and 0 both inflate CustomFieldItemBinding3 but use different holder classes, and
        // codes 2 and 3 share CustomFieldBinding2. Code 0 and any code outside 1 to 4 land on
        // FallbackFieldViewHolder.
        return when(viewType) {
            1 -> DefaultFieldViewHolder(CustomFieldItemBinding3.inflate(LayoutInflater.from(parent.context), parent), viewHolderBindListener)
            2 -> TextFieldViewHolder(CustomFieldBinding2.inflate(LayoutInflater.from(parent.context), parent), viewHolderBindListener)
            3 -> UrlFieldViewHolder(CustomFieldBinding2.inflate(LayoutInflater.from(parent.context), parent), viewHolderBindListener)
            4 -> OptionFieldViewHolder(CustomFieldItemBinding.inflate(LayoutInflater.from(parent.context), parent), viewHolderBindListener)
            else -> FallbackFieldViewHolder(CustomFieldItemBinding3.inflate(LayoutInflater.from(parent.context), parent), viewHolderBindListener)
        }
    }

    /**
     * These holders add no members to BindingViewHolder; they differ only in class and in the
     * binding type they wrap.
     */
    inner class TextFieldViewHolder(binding: CustomFieldBinding2, listener: ViewHolderBindListener) : BindingViewHolder<CustomFieldBinding2>(binding, listener = listener)
    inner class UrlFieldViewHolder(binding: CustomFieldBinding2, listener: ViewHolderBindListener) : BindingViewHolder<CustomFieldBinding2>(binding, listener = listener)
    inner class DefaultFieldViewHolder(binding: CustomFieldItemBinding3, listener: ViewHolderBindListener) : BindingViewHolder<CustomFieldItemBinding3>(binding, listener = listener)
    inner class OptionFieldViewHolder(binding: CustomFieldItemBinding, listener: ViewHolderBindListener) : BindingViewHolder<CustomFieldItemBinding>(binding, listener = listener)
    inner class FallbackFieldViewHolder(binding: CustomFieldItemBinding3, listener: ViewHolderBindListener) : BindingViewHolder<CustomFieldItemBinding3>(binding, listener = listener)
}
