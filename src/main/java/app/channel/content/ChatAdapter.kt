/*
 * Shows UserChat items in a RecyclerView list, inflating one UserChatBinding per row and diffing
 * rows by baseId. Each ChatViewHolder gets the shared bind listener and mode. Because it is an
 * inner class, it also reads the adapter's wsID.
 */
package app.channel.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.UserChatBinding11 as UserChatBinding
import io.swit.base.database.model.UserChat

class ChatAdapter(
    private val listener: ViewHolderBindListener,
    private val mode:Int,
    private val wsID : String
) : BaseListAdapter<UserChat>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val binding = UserChatBinding.inflate(LayoutInflater.from(parent.context), parent)
        val bindListener = listener
        val viewMode = mode
        return ChatViewHolder(binding, viewMode, bindListener)
    }
    
    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        // A null item leaves the holder unbound instead of throwing.
        holder.bind(getItem(position) ?: return)
    }

    inner class ChatViewHolder(private val binding: UserChatBinding,
                               private var mode:Int,
                               private val listener: ViewHolderBindListener) : BindingViewHolder<UserChatBinding>(binding, listener = listener){
        /**
         * The three setters run before super.bind, so listener, mode and wsID are on the binding
         * before the base class binds the item.
         */
        override fun bind(_item: Any) {
            binding.setChatState(listener)
            binding.setUnreadCount(mode)
            binding.setMessageText(wsID)
            super.bind(_item)
        }
    }
    companion object{
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UserChat>() {
            
            // Rows count as the same entry when baseId matches. areContentsTheSame then uses
            // UserChat equality to decide whether that row is rebound.
            override fun areItemsTheSame(oldItem: UserChat, newItem: UserChat) = oldItem.baseId == newItem.baseId

            override fun areContentsTheSame(
                oldItem: UserChat,
                newItem: UserChat
            ) = oldItem == newItem
        }
    }
}
