/*
 * Displays MemberInfoData rows. onCreateViewHolder inflates each row into a plain
 * BindingViewHolder, and onBindViewHolder passes the item at the position to it, skipping null
 * items.
 */
package ui.adapters

import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.databinding.MemberInfoItemBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import io.swit.base.database.model.MemberInfoData

class MemberInfoListAdapter : BaseListAdapter<MemberInfoData>(MemberInfoDiffCallback()) {
    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        val binding = MemberInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return MemberInfoViewHolder(binding)
    }

    class MemberInfoDiffCallback : DiffUtil.ItemCallback<MemberInfoData>() {
        override fun areContentsTheSame(oldItem: MemberInfoData, newItem: MemberInfoData): Boolean = oldItem == newItem
        /**
         * Identity here is full equality, so any change to an item makes DiffUtil see a removal
         * plus an insertion, not an in-place update.
         */
        override fun areItemsTheSame(oldItem: MemberInfoData, newItem: MemberInfoData): Boolean = oldItem == newItem
    }

    class MemberInfoViewHolder(binding: MemberInfoItemBinding) : BindingViewHolder<MemberInfoItemBinding>(binding)
}
