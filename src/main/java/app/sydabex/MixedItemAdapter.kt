package app.sydabex

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.databinding.ViewDataBinding
import app.binding.BaseListAdapter
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.CheckBoxBindingBase
import app.databinding.TextBinding4

/**
 * Adapter for a mixed list where strings are shown as text rows and everything else as checkbox
 * rows.
 */
class MixedItemAdapter(private val listener: ViewHolderBindListener) : BaseListAdapter<Any>(MixedDiffCallback()) {

    /**
     * 999 and 888 are arbitrary; they only need to differ from each other.
     */
    private val textViewType = 999
    private val otherViewType = 888

    /**
     * Any non-String item, whatever its class, falls to the checkbox layout.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is String -> textViewType
        else -> otherViewType
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // A null item is skipped, so the holder keeps whatever it last showed.
        @Suppress("UNCHECKED_CAST")
        (holder as BindingViewHolder<Any>).bind(getItem(position) ?: return)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        textViewType -> TextViewHolder(TextBinding4.inflate(LayoutInflater.from(parent.context), parent))
        else -> ListenerViewHolder(
            CheckBoxBindingBase.inflate(LayoutInflater.from(parent.context), parent), listener
        )
    }

    class TextViewHolder(binding: TextBinding4) : BindingViewHolder<TextBinding4>(binding)

    class ListenerViewHolder(
        binding: CheckBoxBindingBase,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<CheckBoxBindingBase>(binding, listener = listener)

    /**
     * A comparison object for a diff check of the items lists.
     */
    class MixedDiffCallback : DiffUtil.ItemCallback<Any>() {

        /**
         * Called to check whether two objects represent the same Object.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

        /**
         * Called to check whether two items have the same data. This method is called by
         * the [DiffUtil] only if [areItemsTheSame] returns `true` for these items.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}
