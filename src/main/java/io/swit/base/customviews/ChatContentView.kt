/*
 * Shows one chat message inside a FrameLayout by inflating, or reusing, a data-binding layout
 * chosen by the chat's contentType, then filling the layout's optional reaction, comment and event
 * lists. setChatData is the entry point: it swaps or rebinds the child binding, then finds child
 * views by id and configures whichever ones the chosen layout contains. Event items of type Chat
 * are shown through ChatDetailBinding3 rows, which bindChatContent fills with a list of assets and
 * a file count. The view models are fetched lazily from the global Koin container, and the comment
 * row's visibility depends on the commentGone flag read from XML or set through setCommentGone.
 */
package io.swit.base.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.SwipeActionListener
import app.binding.ViewHolderBindListener
import app.binding.isSystemMessage
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import app.databinding.ApprovalComponentBinding
import app.databinding.BuilderViewBinding
import app.databinding.ChatOkrInfoBinding
import app.databinding.ChatDetailBinding3
import app.databinding.ChatMessageBinding5
import app.databinding.ChatMessageBinding6
import app.databinding.ChatItemBinding6
import app.databinding.MessageItemBinding
import app.databinding.ChatBinding
import app.databinding.ChatMessageBinding2
import app.databinding.MailComponentBinding
import app.databinding.OKRBinding
import app.databinding.OpenGraphBinding
import app.databinding.OpenGraphBinding2
import app.databinding.OpenGraphBinding3
import app.databinding.OpenGraphBinding4
import androidx.databinding.DataBindingUtil
import org.koin.core.context.GlobalContext
import io.swit.R
import io.swit.base.customviews.builder.data.BuilderView
import io.swit.base.database.model.ApprovalComponent
import io.swit.base.database.model.Asset
import io.swit.base.database.model.Chat
import io.swit.base.database.model.OKRComponent
import io.swit.base.database.model.OpenGraph
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.ChatViewModel
import io.swit.viewmodels.EmojiViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apmem.tools.layouts.FlowLayout
import io.swit.ui.ReactionAdapter

class ChatContentView : FrameLayout {
    /**
     * Resolved from the global Koin container on first access, so Koin must be started before any
     * of these view models is read.
     */
    internal val viewFlowViewModel by lazy { GlobalContext.get().get<ViewFlowViewModel>() }
    internal val emojiViewModel by lazy { GlobalContext.get().get<EmojiViewModel>() }
    internal val userViewModel by lazy { GlobalContext.get().get<UserViewModel>() }
    internal val accountUserViewModel by lazy { GlobalContext.get().get<AccountUserViewModel>() }
    internal val chatViewModel by lazy { GlobalContext.get().get<ChatViewModel>() }

    /**
     * Binding of the single child layout now attached to this view; null until the first
     * setChatData call, and replaced whenever contentType needs a different binding class.
     */
    private var binding : ViewDataBinding? = null
    /**
     * Row with id comment_view inside the current layout; it stays null when that layout has no
     * such view, so every use is null-safe.
     */
    private var commentLayout : FlowLayout? = null
    /**
     * Overwritten in the constructor from the XML attribute, and read again on each setChatData
     * call when the comment row's visibility is computed.
     */
    private var commentGone = true

    // Whether the file list of an attached message is expanded
    internal var expanded = true

    /**
     * The expanded flag picks both the visibility of the asset list and the badge icon, so the two
     * always change together.
     */
    internal fun updateExtendView(binding: ChatDetailBinding3) {
        binding.messageList.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.badgeImage.setImageResource(if (expanded) R.drawable.ic_bookmark_classic else R.drawable.ic_bookmark)
    }

    /**
     * Both checks use equals, so an asset whose fields change counts as a different item: DiffUtil
     * removes and inserts it instead of updating it in place.
     */
    inner class AssetDiffCallback : DiffUtil.ItemCallback<Asset>() {
        override fun areItemsTheSame(oldItem: Asset, newItem: Asset): Boolean {
            return oldItem == newItem
        }
        override fun areContentsTheSame(oldItem: Asset, newItem: Asset): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Used by the mixed event list, whose items have no common id; equals decides both identity
     * and content for every kind of item.
     */
    inner class ObjectDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Binds one ChatDetailBinding3 row: puts the chat's assets into its inner list, sets the
     * file-count text and attaches the click handler on messageLayout.
     */
    fun bindChatContent(binding: ChatDetailBinding3) {
        // A missing chat or a null asset list is treated as an empty list.
        val assets = binding.chat?.chatAssets ?: listOf()
        // submitList receives a fresh copy, so DiffUtil never compares a list against itself.
        val newAssets = mutableListOf<Asset>().apply { addAll(assets) }
        with (binding.messageList) {
            // Adapter, animator and layout manager are set only the first time; later binds of a
            // reused row only submit the new list.
            if (adapter == null) {
                adapter = AssetAdapter(assets, binding.chat, AssetDiffCallback())
                itemAnimator = null
                layoutManager = LinearLayoutManager(this.context)
            }
            (adapter as BaseListAdapter<Asset>).submitList(newAssets)
        }

        with (binding) {
            if (newAssets.isEmpty()) {
                binding.messageList.visibility = View.GONE
            }

            updateExtendView(binding)

            // Picks the plural string when there is more than one file. For example, 3 assets use
            // description_files with 3, while 1 or 0 assets use description_file.
            countText.text = newAssets.size.let {
                if (it > 1) context.getString(R.string.description_files, it) else context.getString(R.string.description_file, it)
            }
            binding.messageLayout.setOnClickListener { ToggleSearchStateAction(this@ChatContentView, binding)() }
        }
    }


    /**
     * Entry point for binding a chat. viewState reaches only types 6 and 7, userState only types
     * 3, 4 and 5. enableReactionEdit gates the reaction adapter and the reaction coroutine, but
     * not the reaction view's visibility.
     */
    fun setChatData(chat: Chat,
                    viewFlowType: Int,
                    viewState: ViewHolderBindListener?,
                    userState: SwipeActionListener? = null,
                    enableReactionEdit: Boolean = true) {
        // The old content is hidden while it is rebound or replaced, and shown again once the new
        // binding is in place.
        binding?.root?.visibility = View.GONE
        invalidate()

        // Each branch reuses the current binding when it already has the needed class. Otherwise
        // it clears the children and inflates a new layout attached to this view. Types 6 and 7
        // share MessageItemBinding and its layout, so switching between them keeps the same views.
        binding = when(chat.contentType) {
            3 -> {
                if (binding!=null && binding is ChatMessageBinding6) {
                    (binding as ChatMessageBinding6).apply {
                        this.setChat(chat)
                        this.setPresenter(userState)
                    }
                } else {
                    removeAllViews()
                    DataBindingUtil.inflate<ChatMessageBinding6>(LayoutInflater.from(context), R.layout.item_chat_content_file, this, true).apply {
                        this.setChat(chat)
                        this.setPresenter(userState)
                    }
                }
            }
            4 -> {
                if (binding!=null && binding is ChatItemBinding6) {
                    (binding as ChatItemBinding6).apply {
                        this.setChat(chat)
                        this.setPresenter(userState)
                    }
                } else {
                    removeAllViews()
                    DataBindingUtil.inflate<ChatItemBinding6>(LayoutInflater.from(context), R.layout.item_chat_content_image, this, true).apply {
                        this.setChat(chat)
                        this.setPresenter(userState)
                    }
                }
            }
            5 -> {
                if (binding!=null && binding is ChatMessageBinding2) {
                    (binding as ChatMessageBinding2).apply {
                        this.setChat(chat)
                        this.setUserState(userState)
                    }
                } else {
                    removeAllViews()
                    DataBindingUtil.inflate<ChatMessageBinding2>(LayoutInflater.from(context), R.layout.item_chat_content_video, this, true).apply {
                        this.setChat(chat)
                        this.setUserState(userState)
                    }
                }
            }
            6 -> {
                if (binding!=null && binding is MessageItemBinding) {
                    (binding as MessageItemBinding).apply {
                        this.setChat(chat)
                        this.setViewState(viewState)
                    }
                } else {
                    removeAllViews()
                    DataBindingUtil.inflate<MessageItemBinding>(LayoutInflater.from(context), R.layout.item_chat_content_multifile, this, true).apply {
                        this.setChat(chat)
                        this.setViewState(viewState)
                    }
                }
            }
            7 -> {
                if (binding!=null && binding is MessageItemBinding) {
                    (binding as MessageItemBinding).apply {
                        this.setChat(chat)
                        this.setViewState(viewState)
                    }
                } else {
                    removeAllViews()
                    DataBindingUtil.inflate<MessageItemBinding>(LayoutInflater.from(context), R.layout.item_chat_content_multifile, this, true).apply {
                        this.setChat(chat)
                        this.setViewState(viewState)
                    }
                }
            }
            8 -> {
                if (binding!=null && binding is ChatBinding) {
                    (binding as ChatBinding).apply {
                        this.setChat(chat)
                    }
                } else {
                    removeAllViews()
                    DataBindingUtil.inflate<ChatBinding>(LayoutInflater.from(context), R.layout.item_chat_content_task, this, true).apply {
                        this.setChat(chat)
                    }
                }
            }
            else -> {
                if (binding!=null && binding is ChatMessageBinding5) {
                    (binding as ChatMessageBinding5).apply {
                        this.setChat(chat)
                    }
                } else {
                    removeAllViews()
                    DataBindingUtil.inflate<ChatMessageBinding5>(LayoutInflater.from(context), R.layout.item_chat_content, this, true).apply {
                        this.setChat(chat)
                    }
                }
            }
        }

        this.binding?.root?.visibility = View.VISIBLE

        // Looked up again on every bind, because the layout may have changed; it is null if the
        // new layout has no comment_view.
        commentLayout = this.binding?.root?.findViewById(R.id.comment_view)

        binding?.root?.findViewById<RecyclerView>(R.id.reaction_view)?.let {
            // Visible only for a message that is not deleted and has comments or at least one
            // reaction. For example, msgCmtCnt 0 with an empty reaction list gives GONE.
            it.visibility = if (!chat.isDelete && (chat.msgCmtCnt != 0 || (!chat.reactions.isNullOrEmpty()))) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Deleted messages, system messages and binds with editing disabled skip the adapter
            // setup and the reaction coroutine.
            if (!chat.isDelete && enableReactionEdit && !chat.msg.isSystemMessage()) {
                // The FlowLayoutManager and adapter are created once per reaction view and kept
                // while the binding is reused.
                if (it.adapter == null) {
                    it.itemAnimator = null
                    it.layoutManager = FlowLayoutManager().apply {
                        isAutoMeasureEnabled = true
                        isItemPrefetchEnabled = true
                    }
                    it.adapter = ReactionAdapter(io.swit.base.customviews.ReactionAdapter(viewFlowType, this, it))
                }

                // reactionSetCoroutine runs on the main dispatcher each time a qualifying chat is
                // bound.
                val reactionFlow: suspend CoroutineScope.() -> Unit = { reactionSetCoroutine(this@ChatContentView, chat, it) }
                val scope = CoroutineScope(Dispatchers.Main)
                scope.launch(block = reactionFlow)
            }

            // The comment row is hidden when the flag says gone, for system messages, or when the
            // reaction view is hidden, so it only appears beside visible reactions.
            commentLayout?.visibility = if (commentGone || chat.msg.isSystemMessage() || it.visibility == View.GONE) View.GONE else View.VISIBLE
        }

        binding?.root?.findViewById<RecyclerView>(R.id.event_view)?.let {
            // Builds one list in a fixed order: messages, open graphs, approvals, mails, OKRs,
            // then custom attaches. Any null list adds nothing.
            val eventItem = mutableListOf<Any>().apply {
                addAll(chat.messages ?: mutableListOf())
                addAll(chat.ogs ?: mutableListOf())
                addAll(chat.approvals ?: mutableListOf())
                addAll(chat.mails ?: mutableListOf())
                addAll(chat.okrs ?: mutableListOf())
                addAll(chat.customAttaches ?: mutableListOf())
            }
            // The list is hidden when all six sources are empty.
            it.visibility = if (eventItem.isNullOrEmpty()) View.GONE else View.VISIBLE

            if (it.adapter == null) {
                it.itemAnimator = null
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = object : BaseListAdapter<Any>(ObjectDiffCallback()) {
                    // Maps each item class to a view type number. OpenGraph types ARTICLE give 1
                    // and YOUTUBE gives 0; types starting with video give 3; any other OpenGraph
                    // type gives 2. Items of no listed class get 21.
                    override fun getItemViewType(position: Int): Int {
                        return when (val item = getItem(position)) {
                            is OpenGraph -> {
                                when(item.type) {
                                    "ARTICLE" -> {
                                        1
                                    }
                                    "YOUTUBE" -> {
                                        0
                                    }
                                    else -> {
                                        // A null type fails this check and so gets 2.
                                        if (item.type?.startsWith("video") == true) {
                                            3
                                        } else {
                                            2
                                        }
                                    }
                                }
                            }
                            is ApprovalComponent -> 20
                            is OKRComponent -> {
                                // isInfoType decides between the OKR info row (22) and the full
                                // OKR row (23).
                                if (item.isInfoType()) { 22 } else { 23 }
                            }
                            is BuilderView -> 24
                            is Chat -> 25
                            else -> 21
                        }
                    }
                    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
                        val item = getItem(position)
                        holder.bind(item)
                    }
                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
                        // View type 2 has no branch of its own and lands in the else branch, which
                        // builds OpenGraphViewHolder2. Type 21 builds the mail holder.
                        return when (viewType) {
                            0 -> OpenGraphViewHolder4(OpenGraphBinding4.inflate(LayoutInflater.from(parent.context), parent))
                            1 -> OpenGraphViewHolder(OpenGraphBinding.inflate(LayoutInflater.from(parent.context), parent))
                            3 -> OpenGraphViewHolder3(OpenGraphBinding3.inflate(LayoutInflater.from(parent.context), parent))
                            20 -> ApprovalComponentViewHolder(ApprovalComponentBinding.inflate(LayoutInflater.from(parent.context), parent))
                            21 -> MailComponentViewHolder(MailComponentBinding.inflate(LayoutInflater.from(parent.context), parent))
                            23 -> OKRViewHolder(OKRBinding.inflate(LayoutInflater.from(parent.context), parent))
                            22 -> ChatOkrInfoViewHolder(ChatOkrInfoBinding.inflate(LayoutInflater.from(parent.context), parent))
                            24 -> BuilderViewHolder(BuilderViewBinding.inflate(LayoutInflater.from(parent.context), parent))
                            // Nested chats reuse the ChatDetailBinding3 row that bindChatContent
                            // fills, and their listener is tied to this outer view.
                            25 -> {
                                val chatBinding = ChatDetailBinding3.inflate(LayoutInflater.from(parent.context), parent)
                                ChatViewHolder(chatBinding, ChatBindListener(this@ChatContentView, chatBinding))
                            }
                            else -> OpenGraphViewHolder2(OpenGraphBinding2.inflate(LayoutInflater.from(parent.context), parent))
                        }
                    }
                }
            }
            (it.adapter as BaseListAdapter<Any>).submitList(eventItem)
        }

        // Applies the pending data-binding changes now instead of on the next frame, so the views
        // hold the new chat before layout.
        binding?.executePendingBindings()

        invalidate()
    }

    /**
     * Changes only the current comment row. The next setChatData call recomputes the row from
     * commentGone and the reaction view.
     */
    fun setCommentViewVisible(visible: Boolean) {
        commentLayout?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Has no visible effect until the next setChatData call.
     */
    fun setCommentGone(gone: Boolean) {
        commentGone = gone
    }

    /**
     * The shorter constructors delegate here with null attributes and a zero default style.
     */
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ChatContentView
        )
        // Reads index 0 of the ChatContentView styleable. Only the exact string gone sets true; a
        // missing attribute returns null, so commentGone becomes false, which overrides the
        // field's initial true.
        commentGone = typedArray.getString(0) == "gone"
        // The TypedArray is recycled as soon as its value is read.
        typedArray.recycle()

    }
}
