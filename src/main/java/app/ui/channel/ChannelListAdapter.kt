/*
 * Shows a mixed list of ChannelCategory items, DmRoom items and other items, choosing one of five
 * row layouts from the item's type and the compact flag fixed at construction. getItemViewType
 * maps each item to a type code, and onCreateViewHolder turns that code plus compact into a
 * holder. onBindViewHolder then hands the raw item to that holder's bind, and every holder shares
 * the one listener. List updates go through DIFF_CALLBACK.
 */
package app.ui.channel

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.databinding.ChannelBinding2
import app.databinding.ChannelCategoryBinding2
import app.databinding.ChannelItemBinding6
import app.databinding.DmRoomBinding4
import app.databinding.DmRoomItemBinding4
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ChannelCategory
import io.swit.base.database.model.DmRoom

class ChannelListAdapter(
  private val listener: ViewHolderBindListener,
  private val compact: Boolean
) : BaseListAdapter<Any>(DIFF_CALLBACK) {
  /**
   * Type codes; 0, used for every item that is neither a category nor a DmRoom, is the channel
   * row.
   */
  private val TYPE_CATEGORY = 1
  private val TYPE_DM = 2

  override fun getItemId(position: Int): Long {
    val item = getItem(position)
    // A channel with an empty chID gets its ID from its name instead, so two such channels both
    // named "general" share "general".hashCode() as their ID.
    if (item is Channel && item.chID.isEmpty()) {
      return item.chName.hashCode().toLong()
    }
    return super.getItemId(position)
  }

  override fun getItemViewType(position: Int): Int {
    val item = getItem(position)
    return when {
      item is ChannelCategory -> TYPE_CATEGORY
      item is DmRoom -> TYPE_DM
      else -> 0
    }
  }

  override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
    holder.bind(getItem(position))
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BindingViewHolder<*> {
    // Category rows ignore compact, while DM rows and all remaining items each have a compact and
    // a regular layout. Order matters: if the bare compact branch came first, it would also catch
    // DM rows.
    return when {
      viewType == TYPE_CATEGORY -> {
        val binding = ChannelCategoryBinding2.inflate(
          LayoutInflater.from(parent.context), parent
        )
        CategoryViewHolder(binding, listener)
      }
      viewType == TYPE_DM && !compact -> {
        val binding = ChannelItemBinding6.inflate(
          LayoutInflater.from(parent.context), parent
        )
        DmRoomViewHolder(binding, listener)
      }
      viewType == TYPE_DM && compact -> {
        val binding = DmRoomBinding4.inflate(
          LayoutInflater.from(parent.context), parent
        )
        CompactDmRoomViewHolder(binding, listener)
      }
      compact -> {
        val binding = DmRoomItemBinding4.inflate(
          LayoutInflater.from(parent.context), parent
        )
        CompactChannelViewHolder(binding, listener)
      }
      else -> {
        val binding = ChannelBinding2.inflate(
          LayoutInflater.from(parent.context), parent
        )
        ChannelViewHolder(binding, listener)
      }
    }
  }

  inner class CategoryViewHolder(
    binding: ChannelCategoryBinding2, listener: ViewHolderBindListener
  ) : BindingViewHolder<ChannelCategoryBinding2>(binding, listener = listener)

  inner class ChannelViewHolder(
    binding: ChannelBinding2, listener: ViewHolderBindListener
  ) : BindingViewHolder<ChannelBinding2>(binding, listener = listener)

  inner class DmRoomViewHolder(
    binding: ChannelItemBinding6, listener: ViewHolderBindListener
  ) : BindingViewHolder<ChannelItemBinding6>(binding, listener = listener)

  inner class CompactDmRoomViewHolder(
    binding: DmRoomBinding4, listener: ViewHolderBindListener
  ) : BindingViewHolder<DmRoomBinding4>(binding, listener = listener)

  inner class CompactChannelViewHolder(
    binding: DmRoomItemBinding4, listener: ViewHolderBindListener
  ) : BindingViewHolder<DmRoomItemBinding4>(binding, listener = listener)

  companion object {
    private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
      // Two Channels are the same item when their baseId matches even if other fields changed, so
      // DiffUtil treats the change as an update rather than a removal plus an insertion. Any other
      // pair, including a Channel against a non-Channel, falls back to equals.
      override fun areItemsTheSame(old: Any, new: Any): Boolean {
        return when {
          old is Channel && new is Channel -> old.baseId == new.baseId
          else -> old == new
        }
      }

      // Full equality decides whether a matched row is rebound, so a change the item's equals
      // ignores leaves the row unchanged.
      @SuppressLint("DiffUtilEquals")
      override fun areContentsTheSame(old: Any, new: Any): Boolean {
        return old == new
      }
    }
  }
}
