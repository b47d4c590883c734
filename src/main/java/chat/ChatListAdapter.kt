/*
 * Shows a paged list of UserChat items in a RecyclerView, where every row is a swipe container
 * that wraps a second, type-specific holder. getItemViewType maps each item to one of the type
 * constants, and onCreateViewHolder passes that type to PinSwipeViewHolder, which builds the
 * matching inner binding once. onBindViewHolder then binds the current item into both holders.
 * DIFF_CALLBACK lets the paging library match rows by baseId and redraw them only when items
 * compare unequal.
 */
package chat
import androidx.paging.PagedListAdapter

import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.ChatHeaderBinding
import app.databinding.ChatMemberBinding
import app.databinding.ChatItemBinding3 as ItemChatSubBinding
import app.databinding.UserChatItemBinding as ItemPinChatBinding
import app.databinding.ItemPinChatOutcomeBinding
import app.databinding.BaseFrameBinding as ItemPinSwipeBinding
import app.databinding.RichTextBinding
import app.databinding.UserChatBinding
import app.databinding.UserChatButtonsBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import io.swit.base.consts.Const
import io.swit.base.database.model.UserChat

internal class ChatListAdapter(
    private var viewHolderBindListener: ViewHolderBindListener,
    private val bindMode: Int
) : PagedListAdapter<UserChat, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {

    internal class StaticViewHolder<B : ViewDataBinding>(binding: B) : BindingViewHolder<B>(binding)
    internal class HeaderViewHolder<B : ViewDataBinding>(binding: B) : BindingViewHolder<B>(binding)
    internal class PlainViewHolder<B : ViewDataBinding>(binding: B) : BindingViewHolder<B>(binding)
    internal class SimpleViewHolder<B : ViewDataBinding>(binding: B) : BindingViewHolder<B>(binding)
    /**
     * The second constructor value reaches the binding through setPosition only when the binding
     * is a ChatMemberBinding; any other binding just gets the item.
     */
    internal class OptionViewHolder<B : ViewDataBinding>(private val binding: B, private val position: Int) : BindingViewHolder<B>(binding) {
        override fun bind(item: Any) {
            (binding as? ChatMemberBinding)?.setPosition(position)
            super.bind(item)
        }
    }
    /**
     * Sets the stored position on whichever of the three chat-row bindings it wraps, and only when
     * the item is a UserChat; ItemPinChatOutcomeBinding takes it through setItemPosition instead
     * of setPosition.
     */
    internal class ChatItemViewHolder<B : ViewDataBinding>(private val binding: B, private val position: Int) : BindingViewHolder<B>(binding) {
        override fun bind(item: Any) {
            if (item is UserChat) when (binding) {
                is ItemPinChatBinding -> binding.setPosition(position)
                is ItemChatSubBinding -> binding.setPosition(position)
                is ItemPinChatOutcomeBinding -> binding.setItemPosition(position)
            }
            super.bind(item)
        }
    }


    /**
     * Outer holder for every row; parent and viewType are used only at construction, to pick and
     * inflate innerHolder.
     */
    internal class PinSwipeViewHolder<B : ViewDataBinding>(
        private val binding: B, bindMode: Int, private val listener: ViewHolderBindListener
        , parent: ViewGroup, viewType: Int
    ) : BindingViewHolder<B>(binding, listener = listener) {

        // Type-specific holder whose view is placed inside the swipe container
        private val innerHolder :BindingViewHolder<*> = when (viewType) {
            // Holders built here with bindMode take it as their position value, so their binding
            // sees the adapter's bindMode, which is the same for every row.
            typeAnnounce -> ChatItemViewHolder(ItemChatSubBinding.inflate(LayoutInflater.from(parent.context), parent), bindMode)
            typeOutcome -> ChatItemViewHolder(ItemPinChatOutcomeBinding.inflate(LayoutInflater.from(parent.context), parent), bindMode)
            typeWelcome -> SimpleViewHolder(UserChatButtonsBinding.inflate(LayoutInflater.from(parent.context), parent))
            typeMentionFail -> PlainViewHolder(RichTextBinding.inflate(LayoutInflater.from(parent.context), parent))
            typeSysNotice -> OptionViewHolder(ChatMemberBinding.inflate(LayoutInflater.from(parent.context), parent), bindMode)
            typeLinkProject -> HeaderViewHolder(ChatHeaderBinding.inflate(LayoutInflater.from(parent.context), parent))
            typeSysOther -> StaticViewHolder(UserChatBinding.inflate(LayoutInflater.from(parent.context), parent))
            else -> ChatItemViewHolder(ItemPinChatBinding.inflate(LayoutInflater.from(parent.context), parent), bindMode)
        }

        /**
         * The inner holder is bound first so its view is up to date before it is placed in the
         * container.
         */
        override fun bind(item: Any) {
            innerHolder.bind(item)

            ((binding as ItemPinSwipeBinding).root as ViewGroup).run {
                // On a rebind the inner view is already a child of the root, so clearing the root
                // first lets addView attach it again without a duplicate parent.
                removeAllViews()
                addView(innerHolder.itemView)
            }

            // The base bind runs last, after the root already holds the inner view.
            super.bind(item)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns PinSwipeViewHolder.
        val viewHolder = holder as BindingViewHolder<*>
        val item = getItem(position)
        // A null item, such as a paging placeholder that is not loaded yet, is skipped, so the
        // holder keeps whatever it showed before.
        if (item != null) viewHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PinSwipeViewHolder(ItemPinSwipeBinding.inflate(LayoutInflater.from(parent.context), parent), bindMode, viewHolderBindListener, parent, viewType)
    }

    companion object {
        internal val DIFF_CALLBACK: DiffUtil.ItemCallback<UserChat> = object : DiffUtil.ItemCallback<UserChat>() {
            override fun areItemsTheSame(old: UserChat, new: UserChat): Boolean {
                // Rows are matched by baseId alone, so an edited message with the same baseId is
                // updated in place rather than removed and inserted.
                return old.baseId == new.baseId
            }

            override fun areContentsTheSame(old: UserChat, new: UserChat): Boolean {
                // Relies on UserChat's equals, so a matched row is rebound only when equals
                // reports a change.
                return old == new
            }
        }
        /**
         * View type values returned by getItemViewType; any type not matched in
         * PinSwipeViewHolder, typeChat included, gets an ItemPinChatBinding row.
         */
        internal val typeChat = 4
        internal val typeOutcome = 5
        internal val typeAnnounce = 6
        internal val typeWelcome = 16
        internal val typeSysNotice = 17
        internal val typeMentionFail = 18
        internal val typeLinkProject = 19
        internal val typeSysOther = 21
    }

    /**
     * For example, a non-system item with isOutcome true gives 5, and a position whose item is
     * still null gives 4.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item == null) {
            typeChat
        } else if (item.chatType == "sys") {
            // The notiCode may be null; for system messages it alone picks the type.
            val notiCode = item.notiJson?.notiCode
            val sysTypes = Const.CHAT.SYSTEM

            // The checks run in order, so a code listed in WELCOME_ARR wins over any later match.
            when {
                sysTypes.WELCOME_ARR.contains(notiCode) -> {
                    typeWelcome
                }
                sysTypes.MENTION_FAIL.contains(notiCode) -> {
                    typeMentionFail
                }
                // A single literal code, rather than a Const list, selects the system notice row.
                notiCode == "S015" -> {
                    typeSysNotice
                }
                sysTypes.LINK_PRJ_ARR.contains(notiCode) -> {
                    typeLinkProject
                }
                else -> {
                    // Any system code that none of the checks above matches falls back to
                    // typeSysOther.
                    typeSysOther
                }
            }
        } else if (item.isOutcome) {
            typeOutcome
        } else {
            typeChat
        }
    }
}
