/*
 * Shows a mixed list of channel categories, DM rooms and channels in one RecyclerView, choosing a
 * layout from the runtime class of each item. getItemViewType maps a ChannelCategory to 1, a
 * DmRoom to 2 and anything else to 0. onCreateViewHolder turns those codes back into the matching
 * holder and binding, and onBindViewHolder hands every item to its holder unchanged. The diff
 * callback works on Any, so how rows are matched depends on each item's type.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.databinding.ViewDataBinding
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.NotificationUtils
import app.binding.ViewHolderBindListener
import app.databinding.ChannelBindingBase2
import app.databinding.ChannelCategoryBinding
import app.databinding.DmRoomItemBinding3
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ChannelCategory
import io.swit.base.database.model.DmRoom

class MixedChannelAdapter(private val listener: ViewHolderBindListener) :
    BaseListAdapter<Any>(diffCallback) {
    /**
     * Codes 1 and 2 must differ from each other and from 0, which is the fallback for channels and
     * any other item.
     */
    private val categoryViewType = 1
    private val dmViewType = 2

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Example: a ChannelCategory yields 1, a DmRoom yields 2, and a Channel or any other
        // object yields 0.
        return if (item is ChannelCategory) {
            categoryViewType
        } else {
            if (item is DmRoom) dmViewType else 0
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        val item = getItem(position)
        (holder as BindingViewHolder<*>).bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
        return if (viewType == categoryViewType) {
            CategoryViewHolder(
                ChannelCategoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                ), listener
            )
        } else {
            // Any code other than 1 or 2, including 0, builds a channel holder, so items of an
            // unexpected type still get a row.
            if (viewType == dmViewType) {
                DmRoomViewHolder(
                    DmRoomItemBinding3.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    ), listener
                )
            } else {
                ChannelViewHolder(
                    ChannelBindingBase2.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    ), listener
                )
            }
        }
    }

    inner class CategoryViewHolder(
        binding: ChannelCategoryBinding,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<ChannelCategoryBinding>(binding, listener = listener)

    inner class ChannelViewHolder(
        binding: ChannelBindingBase2,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<ChannelBindingBase2>(binding, listener = listener)

    inner class DmRoomViewHolder(
        binding: DmRoomItemBinding3,
        listener: ViewHolderBindListener
    ) : BindingViewHolder<DmRoomItemBinding3>(binding, listener = listener)

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(old: Any, new: Any): Boolean {
                return NotificationUtils.checkEquals(old, "old", new, "new", old, new)
            }

            override fun areItemsTheSame(old: Any, new: Any): Boolean {
                // Two Channels count as the same row when their baseId matches, so an edited
                // channel is updated in place. Categories, DM rooms and mixed pairs are matched by
                // equals instead.
                return if (old is Channel && new is Channel) {
                    old.baseId == new.baseId
                } else old == new
            }
        }
    }
}
