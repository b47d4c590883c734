/*
 * Lists JoinedCustomField entries and picks a separate holder class for URL-type fields.
 * getItemViewType returns 1 for URL fields and 0 otherwise, and onCreateViewHolder builds the
 * matching holder around a CustomFieldBinding. Both holders receive the adapter's listener.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.CustomFieldBinding
import io.swit.base.database.model.JoinedCustomField

class CustomFieldAdapter2(private val listener: ViewHolderBindListener) : BaseListAdapter<JoinedCustomField>(
    diffCallback
) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<JoinedCustomField>() {
            // Rows match by custom field ID. Two items whose customFieldData is null both yield
            // null, so they count as the same item.
            override fun areItemsTheSame(oldItem: JoinedCustomField, newItem: JoinedCustomField): Boolean =
                oldItem.customFieldData?.customFieldID == newItem.customFieldData?.customFieldID

            override fun areContentsTheSame(oldItem: JoinedCustomField, newItem: JoinedCustomField): Boolean =
                oldItem == newItem

        }
    }


    inner class CustomFieldHolder(binding: CustomFieldBinding, listener: ViewHolderBindListener) :
        BindingViewHolder<CustomFieldBinding>(binding, listener = listener)

    inner class UrlCustomFieldHolder(binding: CustomFieldBinding, listener: ViewHolderBindListener) :
        BindingViewHolder<CustomFieldBinding>(binding, listener = listener)


    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        /**
         * The test is an exact, case-sensitive match on URL. A null item or null field data gives
         * type 0.
         */
        if (item?.customFieldData?.fieldType == "URL") {
            return 1
        }
        return 0
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // An item that getItem returns as null is skipped, leaving the holder unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val holder: BindingViewHolder<*>
        // Both branches inflate the same binding. Only the holder class differs, and neither
        // holder adds code beyond BindingViewHolder.
        if (viewType == 1) {
            val binding = CustomFieldBinding.inflate(LayoutInflater.from(parent.context), parent)
            holder = UrlCustomFieldHolder(binding, listener)
        } else {
            val binding = CustomFieldBinding.inflate(LayoutInflater.from(parent.context), parent)
            holder = CustomFieldHolder(binding, listener)
        }
        return holder
    }


}
