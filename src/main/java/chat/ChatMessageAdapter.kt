/*
 * Pages UserChat rows into a RecyclerView, choosing one of many layouts per row from the chat's
 * notification code, chat type, rich-text DM code and the earlier message next to it.
 * getItemViewType decides the type, onCreateViewHolder maps each type to a binding and holder, and
 * onBindViewHolder hands the loaded item to that holder. Message holders wire click handlers that
 * pass through a throttle shared by the whole adapter and end in openAssetFile. That method
 * gathers attachments from every loaded chat and opens a file viewer at the tapped one.
 */
package chat

import app.utils.containsAny
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.SwipeActionListener
import app.binding.ViewHolderBindListener
import app.binding.hasMatchingCode
import app.utils.onClick
import com.google.android.material.card.MaterialCardView
import com.google.gson.JsonParser
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.consts.Const
import io.swit.base.database.model.Asset
import io.swit.base.database.model.UserChat
import app.databinding.BooleanTextBinding
import app.databinding.ChatHeaderBinding
import app.databinding.ChatMemberBinding
import app.databinding.ChatMessageBinding3 as ItemChatBinding
import app.databinding.ChatItemBinding2 as ItemChatOutcomeBinding
import app.databinding.ChatItemBinding3 as ItemChatSubBinding
import app.databinding.UserChatBinding2 as ChatDeletedBinding
import app.databinding.UserChatBinding5 as ChatSystemHintBinding
import app.databinding.UserChatBinding10 as ChatWebhookBinding
import app.databinding.UserChatBinding8 as DmSystemCardBinding
import app.databinding.UserChatBinding7 as DmSystemFormBinding
import app.databinding.RichTextBinding
import app.databinding.ShimmerLayoutBinding
import app.databinding.UserChatBinding
import app.databinding.UserChatButtonsBinding
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

@SuppressLint("RestrictedApi")
class ChatMessageAdapter(private val bindListener: ViewHolderBindListener, private val layoutMode: Int) : PagedListAdapter<UserChat, RecyclerView.ViewHolder>(createConfig()) {
    companion object {
        /**
         * Rows match on baseId and count as unchanged only when UserChat's equals holds, so any
         * field change rebinds the row.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UserChat>() {
            override fun areItemsTheSame(oldItem: UserChat, newItem: UserChat): Boolean {
                return oldItem.baseId == newItem.baseId
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: UserChat, newItem: UserChat): Boolean {
                return oldItem == newItem
            }
        }

        /**
         * Returned for a not-yet-loaded paging placeholder and shown as a shimmer layout.
         */
        private const val VIEW_TYPE_EMPTY = -0x01
        private const val VIEW_TYPE_INCOME = 0x04
        private const val VIEW_TYPE_OUTCOME = 0x05
        private const val VIEW_TYPE_OUTCOME_SUB = 0x06

        private const val VIEW_TYPE_WELCOME = 0x10
        private const val VIEW_TYPE_NOTI = 0x11
        private const val VIEW_TYPE_MENTION_FAIL = 0x12
        private const val VIEW_TYPE_LINK_PROJECT = 0x13
        private const val VIEW_TYPE_WEBHOOK = 0x14
        private const val VIEW_TYPE_SYSTEM = 0x15
        private const val VIEW_TYPE_SYSTEM_HINT = 0x16
        private const val VIEW_TYPE_DELETED = 0x17
        private const val VIEW_TYPE_NEW_MESSAGE = 0x18

        /**
         * Rich-text DM system codes; S011, S012 and S016 share the card layout, while S013 gets
         * the form layout.
         */
        private const val VIEW_TYPE_DM_S011 = 0x19
        private const val VIEW_TYPE_DM_S012 = 0x1A
        private const val VIEW_TYPE_DM_S013 = 0x1B
        private const val VIEW_TYPE_DM_S016 = 0x1C

        /**
         * These getters expose three private type values to code outside the adapter.
         */
        fun getIncomeViewType(): Int {
            return VIEW_TYPE_INCOME
        }

        fun getOutcomeViewType(): Int {
            return VIEW_TYPE_OUTCOME
        }

        fun getMentionFailViewType(): Int {
            return VIEW_TYPE_MENTION_FAIL
        }

        private val DIFF_EXECUTOR = Executors.newSingleThreadExecutor()

        private fun createConfig(): AsyncDifferConfig<UserChat> {
            val builder = AsyncDifferConfig.Builder(DIFF_CALLBACK)
            // Diffing runs on one background thread shared by all adapters. Results are posted
            // through the Android main looper, so list commits are delivered on the UI thread.
            builder.setBackgroundThreadExecutor(DIFF_EXECUTOR)
            builder.setMainThreadExecutor(Executor { Handler(Looper.getMainLooper()).post(it) })
            return builder.build()
        }
    }

    /**
     * Shared by every MessageViewHolder of this adapter, so the click throttle spans all rows, not
     * one.
     */
    private var lastClickTime: Long = 0

    init {
        // Ids come from getItemId below, which falls back to the position for placeholders.
        setHasStableIds(true)
    }

    override fun getItemViewType(position: Int): Int {
        // The checks run in order and the first match wins, so a notification code listed in an
        // earlier set takes precedence over chatType.
        val item = getItem(position) ?: return VIEW_TYPE_EMPTY

        // System
        when {
            Const.CHAT.SYSTEM.WELCOME_ARR.contains(item.notiJson.notiCode) -> return VIEW_TYPE_WELCOME
            Const.CHAT.SYSTEM.MENTION_FAIL.contains(item.notiJson.notiCode) -> return VIEW_TYPE_MENTION_FAIL
            item.notiJson.notiCode == "S015" -> return VIEW_TYPE_NOTI
            Const.CHAT.SYSTEM.LINK_PRJ_ARR.contains(item.notiJson.notiCode) -> return VIEW_TYPE_LINK_PROJECT
            Const.CHAT.SYSTEM.WEBHOOK_ARR.contains(item.notiJson.notiCode) -> return VIEW_TYPE_WEBHOOK
            // Every "sys" row is a system row; only the codes sys_s008 and sys_s008_over switch it
            // to the hint layout.
            item.chatType == "sys" -> return when (item.notiJson.notiCode) {
                "sys_s008", "sys_s008_over" -> VIEW_TYPE_SYSTEM_HINT
                else -> VIEW_TYPE_SYSTEM
            }
            item.chatType == "sys_new_message" -> return VIEW_TYPE_NEW_MESSAGE
            // A deleted row gets the deleted layout only when its chatType is "system"; other
            // deleted rows fall through to the checks below.
            item.isDelete && item.chatType == "system" -> return VIEW_TYPE_DELETED
        }

        // DM system message
        val dmSystemTypes = listOf(
            "dm.system.S011",
            "dm.system.S012",
            "dm.system.S013",
            "dm.system.S016",
        )
        // A cheap text check comes before the JSON parse, so most messages never get parsed.
        if (item.richText.containsAny(dmSystemTypes)) {
            try {
                // Any failure, such as text that is not an object, a missing "elements" key or an
                // empty array where get(0) throws, is swallowed and the row falls through to
                // normal message grouping; the same happens when no code matches.
                val elements = JsonParser.parseString(item.richText).asJsonObject
                    .get("elements").asJsonArray
                val firstElement = elements.get(0)
                when {
                    hasMatchingCode(firstElement, arrayOf("dm.system.S011")) -> return VIEW_TYPE_DM_S011
                    hasMatchingCode(firstElement, arrayOf("dm.system.S012")) -> return VIEW_TYPE_DM_S012
                    hasMatchingCode(firstElement, arrayOf("dm.system.S013")) -> return VIEW_TYPE_DM_S013
                    hasMatchingCode(firstElement, arrayOf("dm.system.S016")) -> return VIEW_TYPE_DM_S016
                }
            } catch (e: Exception) { /* parse error fallback */ }
        }

        // Detect Continuous message
        val prevItem = if (position + 1 < itemCount) getItem(position + 1) else null
        // Times are cut to whole minutes, and a missing created time counts as 0. For example,
        // 60000 and 119999 ms both give minute 1 and share a group, while 119999 and 120000 give 1
        // and 2 and start a new one.
        val itemCreatedTime = (item.created?.time ?: 0L) / 60000
        val prevItemCreatedTime = (prevItem?.created?.time ?: 0L) / 60000

        // The list is laid out newest-first, so position + 1 is the earlier message. An incoming
        // message starts a new group (full header) when the sender changes, the earlier item is a
        // system message, or the minute differs; otherwise it shares the group and uses the sub
        // layout. The last position has no earlier item and starts a group too.
        return when {
            // An outgoing message always gets the outcome layout, whatever its neighbour is.
            item.isOutcome -> VIEW_TYPE_OUTCOME
            // Both sys and system chat types on the earlier row break the group.
            prevItem == null || (prevItem.userID != item.userID || prevItem.chatType in listOf(
                "sys",
                "system"
            ) || itemCreatedTime - prevItemCreatedTime != 0L) -> VIEW_TYPE_INCOME

            else -> VIEW_TYPE_OUTCOME_SUB
        }
    }

    class WelcomeViewHolder<B : ViewDataBinding>(binding: B, bindListener: ViewHolderBindListener) : BindingViewHolder<B>(binding, listener = bindListener)


    class MentionFailViewHolder<B : ViewDataBinding>(binding: B, bindListener: ViewHolderBindListener) : BindingViewHolder<B>(binding, listener = bindListener)

    class NotiViewHolder<B : ViewDataBinding>(private val binding: B, private val layoutMode: Int, bindListener: ViewHolderBindListener) : BindingViewHolder<B>(binding, listener = bindListener) {
        /**
         * The layout mode is set on the binding before super.bind receives the item.
         */
        override fun bind(item: Any) {
            when (binding) {
                is ChatMemberBinding -> binding.setPosition(layoutMode)
            }
            super.bind(item)
        }
    }

    class LinkProjectViewHolder<B : ViewDataBinding>(binding: B, bindListener: ViewHolderBindListener) : BindingViewHolder<B>(binding, listener = bindListener)

    class WebhookViewHolder<B : ViewDataBinding>(binding: B, bindListener: ViewHolderBindListener) : BindingViewHolder<B>(binding, listener = bindListener)

    class SystemViewHolder<B : ViewDataBinding>(binding: B, bindListener: ViewHolderBindListener) : BindingViewHolder<B>(binding, listener = bindListener)

    class SystemHintViewHolder<B : ViewDataBinding>(binding: B, bindListener: ViewHolderBindListener) : BindingViewHolder<B>(binding, listener = bindListener)

    class DmSystemCardViewHolder<B : ViewDataBinding>(binding: B, bindListener: ViewHolderBindListener) : BindingViewHolder<B>(binding, listener = bindListener)
    class DmSystemFormViewHolder<B : ViewDataBinding>(binding: B, bindListener: ViewHolderBindListener) : BindingViewHolder<B>(binding, listener = bindListener)

    class EmptyViewHolder<B : ViewDataBinding>(binding: B) : BindingViewHolder<B>(binding)

    class DeletedViewHolder<B : ViewDataBinding>(binding: B) : BindingViewHolder<B>(binding)

    class NewMessageViewHolder<B : ViewDataBinding>(binding: B, private val mode: Int) : BindingViewHolder<B>(binding) {
        override fun bind(item: Any) {
            // The chat item is ignored; the binding receives only whether the layout mode is 2.
            super.bind(mode == 2)
        }
    }

    /**
     * An inner class, so its listeners can reach the adapter's openAssetFile and lastClickTime.
     */
    inner class MessageViewHolder<B : ViewDataBinding>(val binding: B, val layoutMode: Int, bindListener: ViewHolderBindListener) :
        BindingViewHolder<B>(binding, listener = bindListener) {

        override fun bind(item: Any) { // item = UserChat

            if (item is UserChat) {
                // This listener is passed to the nested asset list. It attaches a tap handler to
                // each asset view as that view is bound, and the handler closes over both the chat
                // and the asset.
                val callback = object : ViewHolderBindListener {
                    override fun onViewHolderBind(holder: BindingViewHolder<*>, boundItem: Any) { // boundItem = Asset
                        if (holder is AssetAdapter.MultiImageViewHolder) {
                            val asset = boundItem as Asset
                            val v = holder.itemView.findViewById<MaterialCardView>(R.id.multiImage)

                            v.onClick {
                                // Taps do nothing while the message is pending or failed.
                                if (!item.isPendingOrFail) {
                                    openAssetFile(layoutMode == 2, item, asset)
                                }
                            }
                        } else if (holder is AssetAdapter.FileViewHolder) {
                            val asset = boundItem as Asset
                            val v = holder.itemView.findViewById<ConstraintLayout>(R.id.assetFileLay)

                            v.onClick {
                                if (!item.isPendingOrFail) {
                                    openAssetFile(layoutMode == 2, item, asset)
                                }
                            }
                        }
                    }
                }

                // A tap on the message body opens the chat's own asset through the throttled
                // handleClick rather than directly.
                val clickListener = SwipeActionListener {
                    handleClick(this@ChatMessageAdapter, item, this@MessageViewHolder)

                }

                // The three message bindings take the same two listeners under different setter
                // names. A binding of any other type gets no listeners, and the item is still
                // passed to super.bind.
                when (binding) {
                    is ItemChatBinding -> {
                        binding.setPosition(layoutMode)
                        binding.setCallback(callback)
                        binding.setPresenter(clickListener)
                    }

                    is ItemChatOutcomeBinding -> {
                        binding.setPosition(layoutMode)
                        binding.setUserState(callback)
                        binding.setMessageState(clickListener)
                    }

                    is ItemChatSubBinding -> {
                        binding.setPosition(layoutMode)
                        binding.setMenuListener(callback)
                        binding.setAvatarListener(clickListener)
                    }
                }
            }
            super.bind(item)
        }

        /**
         * Clicks closer together than the throttle window are dropped. For example, with a click
         * accepted at t=1000, one at 1400 is dropped because the difference is not above 400, and
         * one at 1401 is accepted.
         */
        private fun handleClick(adapter: ChatMessageAdapter, item: Any, messageViewHolder: MessageViewHolder<*>) {
            val currentTime = System.currentTimeMillis()
            val THROTTLE_TIME = 400 // 0.4 sec
            if (currentTime - adapter.lastClickTime > THROTTLE_TIME) {
                // The time is recorded before the pending check, so a tap on a pending message
                // still blocks taps for the next 400 ms.
                adapter.lastClickTime = currentTime
                if ((item as UserChat).isPendingOrFail) {
                    return
                }

                // No asset is passed, so openAssetFile uses the chat's own asset.
                adapter.openAssetFile(messageViewHolder.layoutMode == 2, item)
            }
        }
    }

    /**
     * A placeholder leaves the holder unbound; it was created as the empty shimmer type, since
     * getItemViewType maps null to VIEW_TYPE_EMPTY.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder<*>).bind(getItem(position) ?: return)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // VIEW_TYPE_INCOME and any value not listed here fall to the final branch and get the full
        // message layout.
        return if (viewType == VIEW_TYPE_OUTCOME_SUB) {
            MessageViewHolder(ItemChatSubBinding.inflate(LayoutInflater.from(parent.context), parent), layoutMode, bindListener)
        } else if (viewType == VIEW_TYPE_OUTCOME) {
            MessageViewHolder(ItemChatOutcomeBinding.inflate(LayoutInflater.from(parent.context), parent), layoutMode, bindListener)
        } else if (viewType == VIEW_TYPE_WELCOME) {
            WelcomeViewHolder(UserChatButtonsBinding.inflate(LayoutInflater.from(parent.context), parent), bindListener)
        } else if (viewType == VIEW_TYPE_MENTION_FAIL) {
            MentionFailViewHolder(RichTextBinding.inflate(LayoutInflater.from(parent.context), parent), bindListener)
        } else if (viewType == VIEW_TYPE_NOTI) {
            NotiViewHolder(ChatMemberBinding.inflate(LayoutInflater.from(parent.context), parent), layoutMode, bindListener)
        } else if (viewType == VIEW_TYPE_LINK_PROJECT) {
            LinkProjectViewHolder(ChatHeaderBinding.inflate(LayoutInflater.from(parent.context), parent), bindListener)
        } else if (viewType == VIEW_TYPE_WEBHOOK) {
            WebhookViewHolder(ChatWebhookBinding.inflate(LayoutInflater.from(parent.context), parent), bindListener)
        } else if (viewType == VIEW_TYPE_SYSTEM) {
            SystemViewHolder(UserChatBinding.inflate(LayoutInflater.from(parent.context), parent), bindListener)
        } else if (viewType == VIEW_TYPE_SYSTEM_HINT) {
            SystemHintViewHolder(ChatSystemHintBinding.inflate(LayoutInflater.from(parent.context), parent), bindListener)
        } else if (viewType == VIEW_TYPE_EMPTY) {
            EmptyViewHolder(ShimmerLayoutBinding.inflate(LayoutInflater.from(parent.context), parent))
        } else if (viewType == VIEW_TYPE_DELETED) {
            DeletedViewHolder(ChatDeletedBinding.inflate(LayoutInflater.from(parent.context), parent))
        } else if (viewType == VIEW_TYPE_NEW_MESSAGE) {
            NewMessageViewHolder(BooleanTextBinding.inflate(LayoutInflater.from(parent.context), parent), layoutMode)
        } else if (viewType == VIEW_TYPE_DM_S011 || viewType == VIEW_TYPE_DM_S012 || viewType == VIEW_TYPE_DM_S016) {
            DmSystemCardViewHolder(DmSystemCardBinding.inflate(LayoutInflater.from(parent.context), parent), bindListener)
        } else if (viewType == VIEW_TYPE_DM_S013) {
            DmSystemFormViewHolder(DmSystemFormBinding.inflate(LayoutInflater.from(parent.context), parent), bindListener)
        } else {
            MessageViewHolder(ItemChatBinding.inflate(LayoutInflater.from(parent.context), parent), layoutMode, bindListener)
        }
    }

    override fun getItemId(position: Int): Long {
        // When the item is a null placeholder, the id is the position itself, because Int.hashCode
        // returns the value; position 7 gives id 7.
        return getItem(position)?.baseId ?: position.hashCode().toLong()
    }

    /**
     * Returns null for a placeholder that is not yet loaded.
     */
    fun getChatAt(position: Int): UserChat? {
        return getItem(position)
    }

    /**
     * The viewer list holds attachments from every loaded chat with state 3, not just from the
     * tapped chat.
     */
    fun openAssetFile(isCompact: Boolean, chat: UserChat, asset: Asset? = null) {
        val assets: MutableList<Asset> = mutableListOf()
        // Each assetID is rewritten in place on the list's own Asset objects. The startsWith check
        // keeps repeat calls from adding the prefix twice; for example, asset a1 in message m9
        // becomes converted:m9_a1.
        currentList?.filterNotNull()?.filter { chats -> chats.state == 3 }
            ?.forEach { chats ->
                assets.addAll(chats.chatAssets?.map { a ->
                    if (!a.assetID.startsWith("converted:")) a.assetID = "converted:${chats.msgID}_${a.assetID}"
                    return@map a
                } ?: emptyList())
            }
        // The tapped asset, or the chat's own asset when none is given, gets the same prefix so
        // that indexOf can match it against the collected list.
        val currentAsset = (asset ?: chat.toChat().asset)?.apply {
            if (!assetID.startsWith("converted:")) assetID = "converted:${chat.msgID}_${assetID}"
        }
        // If the asset is absent or not collected, for example because its chat lacks state 3,
        // indexOf returns -1 and the viewer opens at index 0.
        val initPosition = assets.indexOf(currentAsset).coerceAtLeast(0)
        // The viewer opens from the activity that SwitApplication holds as current, with the
        // chat's wsID and the compact flag passed through.
        SwitApplication.instance.currentActivity.openFile(
            assets, initPosition, "chat", isCompact, false, chat.wsID
        )
    }
}
