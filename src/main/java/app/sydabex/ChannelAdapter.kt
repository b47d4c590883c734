/*
 * Shows channel categories and channels in one RecyclerView list. getItemViewType picks the row
 * kind from the item's class, and onCreateViewHolder inflates the matching holder with the shared
 * listener. onBindViewHolder passes the item to that holder's bind. The companion diff callback
 * decides which rows match across list updates.
 */
package app.sydabex

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.databinding.ViewDataBinding
import app.binding.BaseListAdapter
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.ChannelCategoryBinding2
import app.databinding.ChannelRadioBinding
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ChannelCategory

class ChannelAdapter(
    private val listener: ViewHolderBindListener
) : BaseListAdapter<Any>(channelDiffCallback) {

    /**
     * Items that are not a ChannelCategory get view type 0, which builds a ChannelViewHolder.
     */
    private val categoryViewType = 1

    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is ChannelCategory -> categoryViewType
        else -> 0
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        // The cast widens the holder so an item of any class can be passed to bind;
        // getItemViewType keeps the item and the holder's layout paired.
        @Suppress("UNCHECKED_CAST")
        (holder as BindingViewHolder<Any>).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        categoryViewType -> ChannelCategoryViewHolder(
            ChannelCategoryBinding2.inflate(LayoutInflater.from(parent.context), parent),
            listener
        )
        else -> ChannelViewHolder(
            ChannelRadioBinding.inflate(LayoutInflater.from(parent.context), parent),
            listener
        )
    }

    class ChannelViewHolder(
        binding: ChannelRadioBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<ChannelRadioBinding>(binding, listener = listener)

    inner class ChannelCategoryViewHolder(
        binding: ChannelCategoryBinding2,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<ChannelCategoryBinding2>(binding, listener = listener)

    companion object {
        private val channelDiffCallback = object : DiffUtil.ItemCallback<Any>() {

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(old: Any, new: Any) = old == new

            override fun areItemsTheSame(old: Any, new: Any) = when {
                // Channels match by baseId, so a channel with the same baseId but changed fields
                // counts as a content change; any other pair matches only when equal.
                old is Channel && new is Channel -> old.baseId == new.baseId
                else -> old == new
            }
        }
    }
}
