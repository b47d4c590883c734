/*
 * Shows MemberFilterListItem rows in a selectable list. SelectAdapter receives the diff callback
 * and the listener. createBinding inflates each row and wraps it in a checkbox-based holder. Both
 * bind overloads fetch the item at the position and hand it to the holder, and they skip the bind
 * when the item is null.
 */
package ui.adapters

import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.binding.CheckBoxHolder
import app.databinding.MemberFilterItemBinding3
import app.select.base.SelectAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import io.swit.base.database.model.MemberFilterListItem

class MemberFilterAdapter(
    private val listener: ViewHolderBindListener
) : SelectAdapter<BindingViewHolder<out ViewDataBinding>, MemberFilterListItem>(
    MemberFilterDiffCallback(), listener
) {
    override fun createBinding(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        val binding = MemberFilterItemBinding3.inflate(LayoutInflater.from(parent.context), parent)
        return MemberFilterViewHolder(binding, listener)
    }

    /**
     * Expects every holder to be a BindingViewHolder; any other holder type fails the cast with
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BindingViewHolder<*>
        getItem(position)?.let {
            viewHolder.bind(it)
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    class MemberFilterViewHolder(
        private val binding: MemberFilterItemBinding3,
        listener: ViewHolderBindListener
    ) : CheckBoxHolder<MemberFilterItemBinding3>(binding, 8, listener) {
        /**
         * Tells CheckBoxHolder which view in the row binding is the checkbox it works with.
         */
        override fun getCheckBox(): CheckBox = binding.checkBox
    }


    class MemberFilterDiffCallback : DiffUtil.ItemCallback<MemberFilterListItem>() {
        /**
         * An item with the same baseId but changed fields counts as the same row. Because its
         * contents differ, it is rebound in place rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: MemberFilterListItem, newItem: MemberFilterListItem): Boolean = (oldItem.baseId == newItem.baseId)
        override fun areContentsTheSame(oldItem: MemberFilterListItem, newItem: MemberFilterListItem): Boolean = (oldItem == newItem)
    }
}
