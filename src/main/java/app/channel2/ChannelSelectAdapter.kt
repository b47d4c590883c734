/*
 * Shows one mixed list of channel categories, DM rooms and channels for selection, with rows of
 * any type held in a single list. getItemViewType sorts each item into a view type, and
 * onCreateViewHolder turns that type into a holder with the matching binding. Every holder binds
 * its item through the shared BindingViewHolder and gets the adapter's listener. DiffUtil compares
 * channels by id, so a renamed channel keeps its row.
 */
package app.channel2

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.databinding.ViewDataBinding
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.NotificationUtils
import app.binding.ViewHolderBindListener
import app.databinding.ChannelBinding3
import app.databinding.ChannelCategoryBinding2
import app.databinding.DmRoomBinding
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ChannelCategory
import io.swit.base.database.model.DmRoom

internal class ChannelSelectAdapter(
    private val listener: ViewHolderBindListener
) : BaseListAdapter<Any>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            // Content comparison is passed to NotificationUtils.checkEquals with both items, each
            // under its label. The lint warning about equality on an untyped item is suppressed
            // here.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
                NotificationUtils.checkEquals(oldItem, "old", newItem, "new", oldItem, newItem)

            // Only two Channel items are matched by baseId. For any other pair, including a
            // Channel against a category, identity falls back to equals.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                if (oldItem is Channel && newItem is Channel) {
                    oldItem.baseId == newItem.baseId
                } else {
                    oldItem == newItem
                }
        }
    }

    /**
     * These codes must differ from each other and from 0, which getItemViewType returns for every
     * other item.
     */
    private val categoryViewType = 1
    private val dmViewType = 2

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val bindingHolder = holder as BindingViewHolder<*>
        bindingHolder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        return when (viewType) {
            // Each branch inflates a different binding. A code not listed here, including 0, falls
            // through to the channel layout.
            categoryViewType -> CategoryViewHolder(
                ChannelCategoryBinding2.inflate(LayoutInflater.from(parent.context), parent),
                listener
            )
            dmViewType -> DmRoomViewHolder(
                DmRoomBinding.inflate(LayoutInflater.from(parent.context), parent),
                listener
            )
            else -> ChannelViewHolder(
                ChannelBinding3.inflate(LayoutInflater.from(parent.context), parent),
                listener
            )
        }
    }

    /**
     * Example: a ChannelCategory gives 1 and a CategoryViewHolder, and a DmRoom gives 2. A
     * Channel, or any unexpected type, gives 0 and gets a ChannelViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is ChannelCategory -> categoryViewType
            is DmRoom -> dmViewType
            else -> 0
        }

    inner class CategoryViewHolder(
        binding: ChannelCategoryBinding2,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<ChannelCategoryBinding2>(binding, listener = listener)

    inner class ChannelViewHolder(
        binding: ChannelBinding3,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<ChannelBinding3>(binding, listener = listener)

    inner class DmRoomViewHolder(
        binding: DmRoomBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<DmRoomBinding>(binding, listener = listener)
}
