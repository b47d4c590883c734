/*
 * Displays BuilderCardItem cards in a list: each row inflates BuilderCardBinding2, and its holder
 * binds the item. Every holder gets the adapter's actionListener and no bind listener. Differences
 * between list versions are found by plain equality of the items, so a changed card counts as a
 * replaced card, not an updated one.
 */
package io.swit.base.customviews.builder.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ListenerBindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.BuilderCardBinding2
import io.swit.base.customviews.builder.data.BuilderCardItem
import io.swit.base.customviews.builder.listener.OnActionListener

class InfoCardComponentAdapter(
    private var actionListener: OnActionListener?
) :
    BaseListAdapter<BuilderCardItem>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<out ViewDataBinding> {
        val binding =
            BuilderCardBinding2.inflate(LayoutInflater.from(parent.context), parent)
        // The bind listener is null here, so holders only get the actionListener supplied to the
        // adapter's constructor.
        return CardItemViewHolder(binding, null)
    }

    inner class CardItemViewHolder(
        binding: BuilderCardBinding2, listener: ViewHolderBindListener?
    ) :
        ListenerBindingViewHolder<BuilderCardBinding2>(binding, listener, actionListener)


    companion object {
        private val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<BuilderCardItem>() {
                // The identity check and the content check are the same equality test, so
                // areContentsTheSame is only reached for items already equal and then always
                // returns true.
                override fun areItemsTheSame(old: BuilderCardItem, new: BuilderCardItem): Boolean {
                    return old == new
                }

                @SuppressLint("DiffUtilEquals")
                override fun areContentsTheSame(
                    old: BuilderCardItem,
                    new: BuilderCardItem
                ): Boolean {
                    return old == new
                }
            }
    }
}
