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
import databinding.ItemChatAttachedMessageBinding
import databinding.ItemChatContentBinding
import databinding.ItemChatContentFileBinding
import databinding.ItemChatContentImageBinding
import databinding.ItemChatContentMultifileBinding
import databinding.ItemChatContentTaskBinding
import databinding.ItemChatContentVideoBinding
import app.databinding.MailComponentBinding
import app.databinding.OKRBinding
import app.databinding.OpenGraphBinding
import databinding.OpenGraphLinkBinding
import databinding.OpenGraphVideoBinding
import databinding.OpenGraphYoutubeBinding
import di.DependencyContainer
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
import utils.setOnClickAction

class ChatContentView : FrameLayout {
    /**
     * Each view model is fetched from the dependency container on first use, not when the view is
     * built.
     */
    private val viewFlowViewModel by lazy { DependencyContainer.instance().get(ViewFlowViewModel::class, null, null) as ViewFlowViewModel }
    private val emojiViewModel by lazy { DependencyContainer.instance().get(EmojiViewModel::class, null, null) as EmojiViewModel }
    private val userViewModel by lazy { DependencyContainer.instance().get(UserViewModel::class, null, null) as UserViewModel }
    private val accountUserViewModel by lazy { DependencyContainer.instance().get(AccountUserViewModel::class, null, null) as AccountUserViewModel }
    private val chatViewModel by lazy { DependencyContainer.instance().get(ChatViewModel::class, null, null) as ChatViewModel }

    private var binding : ViewDataBinding? = null
    private var commentLayout : FlowLayout? = null
    private var commentGone = true

    // Whether the file list of an attached message is expanded
    private var expanded = true

    /**
     * Shows or hides the file list and swaps the toggle icon to match the expanded flag.
     */
    private fun updateExtendView(binding: ItemChatAttachedMessageBinding) {
        binding.fileRecycler.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.extendIv.setImageResource(if (expanded) R.drawable.ic_bookmark_classic else R.drawable.ic_bookmark)
    }

    /**
     * Assets are compared by equals for both checks, so a changed asset is treated as a removal
     * plus an insertion rather than an in-place update.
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
     * Items are compared by equals for both identity and content, so an item counts as changed
     * only when its equals result changes; the lint warning for this is suppressed.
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

    fun bindChatContent(binding: ItemChatAttachedMessageBinding) {
        // A missing chat or asset list is treated as empty. A separate copy is submitted because
        // the list adapter skips a list it already holds, and the same list object would not be
        // diffed.
        val assets = binding.chat?.chatAssets ?: listOf()
        val newAssets = mutableListOf<Asset>().apply { addAll(assets) }
        with (binding.fileRecycler) {
            // The adapter, animator and layout manager are set only once; rebinding a recycled row
            // just submits the new list.
            if (adapter == null) {
                adapter = AssetAdapter(assets, binding.chat, AssetDiffCallback())
                itemAnimator = null
                layoutManager = LinearLayoutManager(this.context)
            }
            (adapter as BaseListAdapter<Asset>).submitList(newAssets)
        }

        with (binding) {
            // With no files the list is hidden here, but the expand update that follows sets it
            // again from the expanded flag.
            if (newAssets.isEmpty()) {
                binding.fileRecycler.visibility = View.GONE
            }

            updateExtendView(binding)

            // Picks the plural string when there is more than one file, so 0 and 1 both use the
            // singular form, for example "1" or "0" with the file label.
            countText.text = newAssets.size.let {
                if (it > 1) context.getString(R.string.description_files, it) else context.getString(R.string.description_file, it)
            }
            setOnClickAction(binding.extendLay, ToggleSearchStateAction(this@ChatContentView, binding))
        }
    }


    fun setChatData(chat: Chat,
                    viewFlowType: Int,
                    viewState: ViewHolderBindListener?,
                    userState: SwipeActionListener? = null,
                    enableReactionEdit: Boolean = true) {
        // The old layout is hidden before the switch so stale content is never shown while the new
        // binding is prepared; it is made visible again once the matching binding is in place.
        binding?.root?.visibility = View.GONE
        invalidate()

        binding = when(chat.contentType) {
            3 -> {
                // Each content type reuses the current binding when it is already the matching
                // class, so a recycled view only rebinds data; any other case clears the children
                // and inflates a fresh layout attached to this view.
                if (binding!=null && binding is ItemChatContentFileBinding) {
                    (binding as ItemChatContentFileBinding).apply {
                        this.setChat(chat)
                        this.setPresenter(userState)
                    }
                } else {
                    removeAllViews()
                    ItemChatContentFileBinding.inflate(LayoutInflater.from(context), this, true).apply {
                        this.setChat(chat)
                        this.setPresenter(userState)
                    }
                }
            }
            4 -> {
                if (binding!=null && binding is ItemChatContentImageBinding) {
                    (binding as ItemChatContentImageBinding).apply {
                        this.setChat(chat)
                        this.setPresenter(userState)
                    }
                } else {
                    removeAllViews()
                    ItemChatContentImageBinding.inflate(LayoutInflater.from(context), this, true).apply {
                        this.setChat(chat)
                        this.setPresenter(userState)
                    }
                }
            }
            5 -> {
                if (binding!=null && binding is ItemChatContentVideoBinding) {
                    (binding as ItemChatContentVideoBinding).apply {
                        this.setChat(chat)
                        this.setUserState(userState)
                    }
                } else {
                    removeAllViews()
                    ItemChatContentVideoBinding.inflate(LayoutInflater.from(context), this, true).apply {
                        this.setChat(chat)
                        this.setUserState(userState)
                    }
                }
            }
            6 -> {
                if (binding!=null && binding is ItemChatContentMultifileBinding) {
                    (binding as ItemChatContentMultifileBinding).apply {
                        this.setChat(chat)
                        this.setViewState(viewState)
                    }
                } else {
                    removeAllViews()
                    ItemChatContentMultifileBinding.inflate(LayoutInflater.from(context), this, true).apply {
                        this.setChat(chat)
                        this.setViewState(viewState)
                    }
                }
            }
            // Type 7 shares the multi-file layout with type 6, so switching between them keeps the
            // existing binding instead of inflating again.
            7 -> {
                if (binding!=null && binding is ItemChatContentMultifileBinding) {
                    (binding as ItemChatContentMultifileBinding).apply {
                        this.setChat(chat)
                        this.setViewState(viewState)
                    }
                } else {
                    removeAllViews()
                    ItemChatContentMultifileBinding.inflate(LayoutInflater.from(context), this, true).apply {
                        this.setChat(chat)
                        this.setViewState(viewState)
                    }
                }
            }
            8 -> {
                if (binding!=null && binding is ItemChatContentTaskBinding) {
                    (binding as ItemChatContentTaskBinding).apply {
                        this.setChat(chat)
                    }
                } else {
                    removeAllViews()
                    ItemChatContentTaskBinding.inflate(LayoutInflater.from(context), this, true).apply {
                        this.setChat(chat)
                    }
                }
            }
            else -> {
                if (binding!=null && binding is ItemChatContentBinding) {
                    (binding as ItemChatContentBinding).apply {
                        this.setChat(chat)
                    }
                } else {
                    removeAllViews()
                    ItemChatContentBinding.inflate(LayoutInflater.from(context), this, true).apply {
                        this.setChat(chat)
                    }
                }
            }
        }

        this.binding?.root?.visibility = View.VISIBLE

        // The comment, reaction and event views are looked up by id because only some inflated
        // layouts contain them; if a layout lacks one, the call returns null and that section is
        // skipped.
        commentLayout = this.binding?.root?.findViewById(R.id.comment_view)

        binding?.root?.findViewById<RecyclerView>(R.id.reaction_view)?.let {
            // Reactions show only for a message that is not deleted and has at least one comment
            // or one reaction; a message with zero comments and a null or empty reaction list
            // hides the row.
            it.visibility = if (!chat.isDelete && (chat.msgCmtCnt != 0 || (!chat.reactions.isNullOrEmpty()))) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The adapter and flow layout manager are created once per RecyclerView; later calls
            // only push new reaction data through the coroutine launched on the main thread.
            if (!chat.isDelete && enableReactionEdit && !chat.msg.isSystemMessage()) {
                if (it.adapter == null) {
                    it.itemAnimator = null
                    it.layoutManager = FlowLayoutManager().apply {
                        isAutoMeasureEnabled = true
                        isItemPrefetchEnabled = true
                    }
                    it.adapter = ReactionAdapter(ReactionActionListener(viewFlowType, this, it))
                }

                val reactionFlow = ReactionSetCoroutine(this, chat, it)
                val scope = CoroutineScope(Dispatchers.Main)
                scope.launch(block = reactionFlow)
            }

            // Comments stay hidden when the styled attribute asked for it, for system messages, or
            // when the reaction row itself is hidden, so they never appear without it.
            commentLayout?.visibility = if (commentGone || chat.msg.isSystemMessage() || it.visibility == View.GONE) View.GONE else View.VISIBLE
        }

        binding?.root?.findViewById<RecyclerView>(R.id.event_view)?.let {
            // Event items are collected in a fixed order: attached messages, open graph links,
            // approvals, mails, OKRs, then custom attachments. A null list adds nothing, so a chat
            // with none of them hides this view.
            val eventItem = mutableListOf<Any>().apply {
                addAll(chat.messages ?: mutableListOf())
                addAll(chat.ogs ?: mutableListOf())
                addAll(chat.approvals ?: mutableListOf())
                addAll(chat.mails ?: mutableListOf())
                addAll(chat.okrs ?: mutableListOf())
                addAll(chat.customAttaches ?: mutableListOf())
            }
            it.visibility = if (eventItem.isNullOrEmpty()) View.GONE else View.VISIBLE

            if (it.adapter == null) {
                it.itemAnimator = null
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = object : BaseListAdapter<Any>(ObjectDiffCallback()) {
                    // Open graph items map by type: "YOUTUBE" to 0, "ARTICLE" to 1, a type
                    // starting with "video" to 3, anything else to 2. Types 20 to 25 cover the
                    // component classes; any other object is 21.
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
                                if (item.isInfoType) { 22 } else { 23 }
                            }
                            is BuilderView -> 24
                            is Chat -> 25
                            else -> 21
                        }
                    }
                    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
                        val item = getItem(position)
                        holder.bind(item)
                    }
                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
                        // View type 2 has no own case and is built by the else branch as a plain
                        // link view, the same holder used for any unmatched type.
                        return when (viewType) {
                            0 -> YoutubeViewHolder(OpenGraphYoutubeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                            1 -> ArticleViewHolder(OpenGraphBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                            3 -> VideoViewHolder(OpenGraphVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                            20 -> ApprovalViewHolder(ApprovalComponentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                            21 -> MailViewHolder(MailComponentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                            23 -> OkrViewHolder(OKRBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                            22 -> OkrInfoViewHolder(ChatOkrInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                            24 -> BuilderViewHolder(BuilderViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                            // Attached chats get their own binding passed to the bind listener so
                            // the expand state and file list refer to this exact row.
                            25 -> {
                                val chatBinding = ItemChatAttachedMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                                ChatViewHolder(chatBinding, ChatBindListener(this@ChatContentView, chatBinding))
                            }
                            else -> LinkViewHolder(OpenGraphLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false))
                        }
                    }
                }
            }
            (it.adapter as BaseListAdapter<Any>).submitList(eventItem)
        }

        // Pending data binding changes are applied now so the view is measured with the new
        // content before the redraw below.
        binding?.executePendingBindings()

        invalidate()
    }

    /**
     * Only changes the current comment layout; the next setChatData call recomputes visibility
     * from the chat and the commentGone flag.
     */
    fun setCommentViewVisible(visible: Boolean) {
        commentLayout?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Takes effect on the next setChatData call, not on the view already bound.
     */
    fun setCommentGone(gone: Boolean) {
        commentGone = gone
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {

        // The first attribute of the ChatContentView styleable decides the start state; only the
        // exact value "gone" hides comments, and a missing attribute leaves them enabled.
        commentGone = context.obtainStyledAttributes(
            attrs,
            R.styleable.ChatContentView
        ).getString(0) == "gone"

    }
}
