/*
 * Shows paged DM rooms in a RecyclerView, inflating each row from BaseDmRoomBinding and binding it
 * through BindingViewHolder with the shared listener.
 */
package rooms
import androidx.paging.PagedListAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.BaseDmRoomBinding
import io.swit.base.database.model.DmRoom
import java.util.ConcurrentModificationException

class DmRoomAdapter(private val listener: ViewHolderBindListener) : PagedListAdapter<DmRoom, RecyclerView.ViewHolder>(
        RoomDiffCallback()) {

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // A ConcurrentModificationException during binding is swallowed, leaving the row with its
    // previous content; a position whose item is not loaded yet (null placeholder) is left
    // unbound.
    try {
      (holder as BindingViewHolder<*>).let {
        getItem(position)?.let { model ->
          it.bind(model)
        }
      }
    } catch (ignore: ConcurrentModificationException) {
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
      = RoomViewHolder(BaseDmRoomBinding.inflate(LayoutInflater.from(parent.context),
        parent), listener)

  /**
   * Returns null for a placeholder position that the paged list has not loaded yet.
   */
  fun getRoom(position: Int) = getItem(position)

  class RoomViewHolder(binding: BaseDmRoomBinding, listener: ViewHolderBindListener) : BindingViewHolder<BaseDmRoomBinding>(
          binding,
          listener = listener)

  class RoomDiffCallback : DiffUtil.ItemCallback<DmRoom>() {
    // Uses DmRoom equality, so a row is rebound whenever any compared field differs.
    override fun areContentsTheSame(oldItem: DmRoom, newItem: DmRoom): Boolean
        = oldItem == newItem

    // Rows are identified by roomID, so a room keeps its position across updates when only its
    // contents change.
    override fun areItemsTheSame(oldItem: DmRoom, newItem: DmRoom): Boolean
        = oldItem.roomID == newItem.roomID
  }
}
