/*
 * Renders one list that mixes a String header with Company rows. getItemViewType picks the holder
 * type per item. Each holder casts its item, sets its text and then calls the base bind with the
 * shared listener. The diff callback keys companies by cmpID and everything else by equality.
 */
package io.swit.functions.login.premium.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.CardItemBinding
import app.databinding.SimpleTextBinding
import io.swit.base.database.model.Company

/**
 * The organization list: the user's e-mail (a String) as the header row, then one card row per
 * Company of the organization.
 */
class OrganizationAdapter(private val listener: ViewHolderBindListener) : BaseListAdapter<Any>(OrganizationDiff()) {

    override fun getItemViewType(position: Int): Int = if (getItem(position) is Company) TYPE_ITEM else TYPE_HEADER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(SimpleTextBinding.inflate(inflater, parent), listener)
        } else {
            ItemViewHolder(CardItemBinding.inflate(inflater, parent), listener)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // A null item is skipped, so the holder keeps whatever it showed before.
        holder.bind(getItem(position) ?: return)
    }

    /** The e-mail row. */
    inner class HeaderViewHolder(private val binding: SimpleTextBinding, listener: ViewHolderBindListener) :
        BindingViewHolder<SimpleTextBinding>(binding, listener = listener) {
        override fun bind(item: Any) {
            // The cast requires every non-Company item to be a String.
            binding.textView.text = item as String
            super.bind(item)
        }
    }

    /** A company row; the listener handles its click. */
    inner class ItemViewHolder(private val binding: CardItemBinding, listener: ViewHolderBindListener) :
        BindingViewHolder<CardItemBinding>(binding, listener = listener) {
        override fun bind(item: Any) {
            // The company's cmpName is the card title; the base bind that follows handles the
            // row's listener.
            binding.title.text = (item as Company).cmpName
            super.bind(item)
        }
    }

    /** Companies match by cmpID, the header by its text. */
    class OrganizationDiff : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            if (oldItem is Company && newItem is Company) oldItem.cmpID == newItem.cmpID else oldItem == newItem

        /**
         * The lint warning about == on Any is suppressed, so content equality rests on Company's
         * equals.
         */
        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }

    companion object {
        /**
         * These are the values getItemViewType returns and onCreateViewHolder checks.
         */
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
    }
}
