/*
 * Shows a paged list of ideas for one channel or account view flow, with each row's author,
 * reactions and attachments filled in at bind time. initView wires the list and its observers,
 * then refresh loads the view flow entity and pushes it into ideaViewModel and channelViewModel.
 * Each successful page list goes through showList, which switches between the empty, skeleton and
 * list states and submits to the adapter. After each submission onListSubmitted updates the
 * remote-loading flag, keeps the list at the top if it was there, and starts any navigation stored
 * from the "idea_refresh" fragment result. getMessages builds the socket messages from the same
 * view flow, and only in channel mode.
 */
package io.swit.functions.channel.content
import app.di.getViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.actions.AlertDialogBuilder
import app.binding.BindingViewHolder
import app.binding.bindIdeas
import app.binding.ViewHolderBindListener
import app.channel.content.IdeaPagingAdapter
import app.channel.content.AssetAdapter
import app.databinding.IdeaItemBinding
import io.swit.base.consts.Const
import io.swit.ui.ReactionAdapter
import app.socket.SocketManager
import app.ui.callbacks.ChatMessageListener
import app.ui.callbacks.ListHost
import app.ui.callbacks.ReceiverRegistry
import app.ui.callbacks.Toggleable
import app.database.converter.TypeTokens
import app.dialog.ViewFlow
import androidx.lifecycle.lifecycleScope
import app.utils.onClick
import app.utils.onViewClick
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.RoundProfileView
import io.swit.base.customviews.component.SwitButton
import io.swit.base.database.model.Channel
import io.swit.base.database.model.Idea
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SimpleAccountUser
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.UserIdea
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.ChannelViewModel
import io.swit.viewmodels.EmojiViewModel
import io.swit.viewmodels.IdeaViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The fragment passes itself to IdeaPagingAdapter and receives row binds through onViewHolderBind.
 * It also supplies pending socket messages, broadcast receivers and the list for ListHost.
 */
class IdeasFragment : BaseFragment(), Toggleable, ViewHolderBindListener, ChatMessageListener, SocketManager.PendingMessages,
    ReceiverRegistry, ListHost {

    /**
     * Each view model is resolved lazily through a provider class with this fragment as its
     * ViewModelStoreOwner, so the first access must come after the fragment can supply a store.
     */
    internal val ideaViewModel: IdeaViewModel by lazy(IdeaViewModelProvider(this))
    internal val viewFlowViewModel: ViewFlowViewModel by lazy(ViewFlowViewModelProvider(this))
    private val channelViewModel: ChannelViewModel by lazy(ChannelViewModelProvider(this))
    internal val emojiViewModel: EmojiViewModel by lazy(EmojiViewModelProvider(this))
    internal val userViewModel: UserViewModel by lazy(UserViewModelProvider(this))
    internal val accountUserViewModel: AccountUserViewModel by lazy(AccountUserViewModelProvider(this))
    /**
     * Created once per fragment instance, so the same adapter is attached again when initView runs
     * for a recreated view.
     */
    private val adapter by lazy { IdeaPagingAdapter(this) }
    /**
     * Defaults to true when arguments are missing or lack the key. It chooses between workspace
     * users and account users in onViewHolderBind and gates every socket message in getMessages.
     */
    private val isChannel by lazy { arguments?.getBoolean("is_channel", true) ?: true }
    /**
     * Falls back to Const.VIEW_FLOW_TYPE.CHANNEL. The same value is used to load the view flow, to
     * build the member navigation, by the reaction binder and in the detail bundle.
     */
    internal val viewFlowType by lazy { arguments?.getInt("viewFlowType", Const.VIEW_FLOW_TYPE.CHANNEL) ?: Const.VIEW_FLOW_TYPE.CHANNEL }

    /**
     * Built on first access: one receiver for the "CREATE_IDEA" action and one for "INVITE_IDEA".
     * Exposed through the receivers property.
     */
    private val receiversList by lazy {
        arrayListOf<Pair<BroadcastReceiver, IntentFilter>>().apply {
            add(Pair(IdeaReadReceiver(this@IdeasFragment), IntentFilter().apply { addAction("CREATE_IDEA") }))
            add(Pair(InviteReceiver(this@IdeasFragment), IntentFilter().apply { addAction("INVITE_IDEA") }))
        }
    }

    /**
     * Written by the scroll listener and read in onListSubmitted. When it is true, the list is
     * scrolled back to position 0 after each submission.
     */
    internal var scrolledToTop = false
    /**
     * Set together with pendingArgs by the "idea_refresh" result. Navigation runs only when both
     * are present, after the next list submission.
     */
    private var pendingNavigation = false
    private var pendingArgs: Bundle? = null
    /**
     * Maps a message id to the adapter position at which its attachment list counts as expanded.
     * If a key is present, onViewHolderBind shows all of that message's attachments.
     */
    internal var expandedPositions: MutableMap<String, Int> = mutableMapOf()
    /**
     * Backing value for layoutResource; starts as R.layout.fragment_ideas.
     */
    private var layoutResourceId: Int? = R.layout.fragment_ideas

    /**
     * Reloads only if objMutableLiveData already holds a view flow, which means refresh has
     * delivered a non-null entity at least once. Before that there is nothing to reload for.
     */
    override fun childRefresh() {
        super.childRefresh()
        if (ideaViewModel.objMutableLiveData.value != null) {
            ideaViewModel.refreshLiveData()
        }
    }

    /**
     * Listeners and observers are set up before refresh, which comes last, so the first emission
     * from the view flow lands on observers that are already attached.
     */
    override fun initView() {
        super.initView()

        baseView = view

        val fab = requireView().findViewById<FloatingActionButton>(R.id.writeIdeationBtn)

        // The suspend step runs IdeasViewFlowCoroutine and its result goes to
        // IdeasViewFlowNavigator. Both are tied to the view lifecycle through launchSafely.
        fab.onClick {
            launchSafely({ IdeasViewFlowCoroutine(this@IdeasFragment).run() }, IdeasViewFlowNavigator(this@IdeasFragment))
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The cast to LinearLayoutManager holds because the layout manager is set just below,
        // before any layout or scroll can happen.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                val lm = rv.layoutManager as LinearLayoutManager
                scrolledToTop = lm.findFirstVisibleItemPosition() == 0
            }
        })

        // Item animations are turned off, so list updates and rebinds apply without animated
        // transitions.
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .itemAnimator = null

        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .layoutManager = LinearLayoutManager(requireContext())

        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // Only OnSuccess is handled here; other states are ignored.
        ideaViewModel.liveData.observe(
            this,
            Observer { response ->
                if (response is ResultState.OnSuccess) {
                    // The adapter's width is taken from the RecyclerView once. If the view is not
                    // measured yet, the width stays 0 and is read again on the next emission. Both
                    // branches then show the list.
                    if (adapter.measuredWidth == 0) {
                        adapter.measuredWidth = view?.findViewById<RecyclerView>(R.id.recyclerView)?.measuredWidth ?: 0
                        showList(adapter, response.response as PagedList<UserIdea>)
                    } else {
                        showList(adapter, response.response as PagedList<UserIdea>)
                    }
                }
            }
        )

        // Any sync event, success or error, hides the skeleton and stops the shimmer.
        ideaViewModel.remoteSyncLiveData.observe(this, Observer { event ->
            view?.findViewById<ConstraintLayout>(R.id.skeletonLay)?.visibility = View.GONE
            view?.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)?.stopShimmer()

            // Only a remote error with code 548 opens a dialog. The dialog cannot be dismissed and
            // retries through refreshLiveData. If the fragment has no context, nothing is shown.
            if (event is ResultState.OnRemoteError) context?.let { ctx ->
                if (event.code == 548) {
                    AlertDialogBuilder(ctx).apply {
                        setEmoji(R.string.warning_emoji)
                        setTitle(R.string.socket_disabled)
                        setDismissible(false)
                        setPositiveButton(R.string.action_retry, onClick = { ideaViewModel.refreshLiveData() })
                    }.show()
                }
            }
        })

        // The write button is hidden when the channel's isArch is true and shown otherwise.
        // Non-success or null responses leave it as it is.
        channelViewModel.channelInfoObserver.observe(
            this,
            Observer { response ->
                if (response is ResultState.OnSuccess && response.response != null) {
                    requireView().findViewById<FloatingActionButton>(R.id.writeIdeationBtn)
                        .visibility = if ((response.response as Channel).isArch) View.GONE else View.VISIBLE
                }
            }
        )

        // The result is only stored here. onListSubmitted acts on it once the next list has been
        // submitted.
        setFragmentResultListener("idea_refresh") { _, bundle ->
            pendingNavigation = true
            pendingArgs = bundle
        }

        refresh()
    }

    /**
     * For menu_member, the view flow is fetched asynchronously and navigation happens only if it
     * is non-null. The method returns super's result straight away, without waiting for the fetch.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_member -> {
                launchSafely(
                    suspended = {
                        viewFlowViewModel.getNullableViewFlow(viewFlowType)
                    },
                    resume = { it: ViewFlowEntity? ->
                        it?.let {
                            navigate(
                                2131364337, bundleOf(
                                    "wsID" to it.wsID,
                                    "chID" to it.chID,
                                    "viewFlowType" to viewFlowType
                                )
                            )
                        }
                    }
                )

                super.onOptionsItemSelected(item)
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Only IdeaItemHolder rows carrying a UserIdea are filled; any other holder or item is left
     * untouched.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, item: Any) {
        if (holder is IdeaPagingAdapter.IdeaItemHolder && item is UserIdea) {
            val container = holder.itemView

            val roundProfileView = container.findViewById<RoundProfileView>(R.id.userImg)

            // In channel mode the author is looked up by workspace id (an empty string when wsID
            // is null) together with the user id. Otherwise the lookup uses account users by user
            // id alone. The result is set on item.user before bindIdeas runs.
            val user = if (isChannel) {
                SimpleUser.toUser(UserViewModel.findUser(item.idea.wsID ?: "", item.idea.userID))
            } else
                SimpleAccountUser.toUser(AccountUserViewModel.findUser(item.idea.userID))

            item.user = user

            bindIdeas(roundProfileView, item)
            // The avatar gets the no-op EmptyAction, and a tap on the whole row opens the idea
            // detail.
            roundProfileView.onClick(EmptyAction())
            container.onClick(OpenIdeaDetailAction(item, this@IdeasFragment))

            val recyclerView = container.findViewById<RecyclerView>(R.id.reactionRecyclerView)

            val chat = Idea.toChat(item.idea)

            val type = viewFlowType

            // A reaction list that already has an adapter comes from a recycled row that was set
            // up earlier. Its layout manager and adapter are kept, so this setup runs once per
            // item view.
            if (recyclerView.adapter == null) {
                recyclerView.itemAnimator = null

                val layoutManager = FlowLayoutManager()
                layoutManager.isAutoMeasureEnabled = true
                layoutManager.isItemPrefetchEnabled = true

                recyclerView.layoutManager = layoutManager

                val actionListener = ReactionViewHolderBinder(this@IdeasFragment, type)
                recyclerView.adapter = ReactionAdapter(actionListener)
            }

            (recyclerView.getTag(R.id.reactionRecyclerView) as? Job)?.cancel()
            // Any job stored on the view under this tag is cancelled first, so a recycled row does
            // not receive reactions loaded for its previous item. The new job runs on IO in the
            // view lifecycle scope and is stored in the tag. If chat is null, no new job is
            // started.
            chat?.let {
                recyclerView.setTag(
                    R.id.reactionRecyclerView,
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) { setReactionSuspend(this@IdeasFragment, it, recyclerView) }
                )
            }


            // The binding attached to the row view is reused. The row is left as it is if there is
            // no binding or the idea cannot be turned into a chat.
            DataBindingUtil.getBinding<IdeaItemBinding>(container)?.let { binding ->
                // Chat 정보 변환
                val chat = Idea.toChat(item.idea) ?: return@let

                // This position is compared with the position stored in expandedPositions to
                // decide whether the more button shows.
                val position = holder.absoluteAdapterPosition

                val attachments = chat.chatAssets ?: emptyList()
                val attachmentCount = attachments.size

                // Exactly one attachment with a thumbnail shows the card. Exactly one without a
                // thumbnail shows the header. Two or more show the list. With zero attachments all
                // three are gone. The count comes from chatAssets, while the thumbnail check reads
                // chat.asset.
                binding.cardView.visibility = if (attachmentCount == 1 && chat.asset?.hasThumbnail() == true) View.VISIBLE else View.GONE
                binding.headerLayout.visibility = if (attachmentCount == 1 && chat.asset?.hasThumbnail() != true) View.VISIBLE else View.GONE
                binding.attachmentList.visibility = if (attachmentCount > 1) View.VISIBLE else View.GONE

                if (attachmentCount > 1) {
                    // With at least two attachments the list is non-null, so this is true only
                    // when every asset is an image. All images use a 4-column grid; anything else
                    // uses a vertical list.
                    val isAllImages = chat.chatAssets?.all { it.isImage() } == true

                    // A new AssetAdapter is made on every bind, so no state from the row's earlier
                    // item carries over.
                    val assetAdapter = AssetAdapter(isAllImages, chat.wsID)

                    binding.attachmentList.itemAnimator = null
                    binding.attachmentList.adapter = assetAdapter

                    // Every existing decoration is removed first, so rebinding a recycled row does
                    // not stack spacing. After this loop the count checks below always find 0.
                    while (binding.attachmentList.itemDecorationCount > 0) {
                        binding.attachmentList.removeItemDecorationAt(0)
                    }

                    if (isAllImages) {
                        binding.attachmentList.layoutManager =
                            GridLayoutManager(requireContext(), 4)

                        if (binding.attachmentList.itemDecorationCount == 0) {
                            binding.attachmentList.addItemDecoration(assetAdapter.GridSpacingDecoration())
                        }
                    } else {
                        binding.attachmentList.layoutManager =
                            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

                        if (binding.attachmentList.itemDecorationCount == 0) {
                            binding.attachmentList.addItemDecoration(assetAdapter.BottomSpacingDecoration())
                        }
                    }

                    // An expanded message shows its full list. Otherwise at most the first 4 are
                    // shown: 7 attachments give subList(0, 4), and 3 give all 3.
                    if (expandedPositions.containsKey(chat.msgID)) {
                        assetAdapter.submitList(attachments)
                    } else {
                        val subList = attachments.subList(0, attachments.size.coerceAtMost(4))
                        assetAdapter.submitList(subList)
                    }

                    binding.likeButton.also { button ->
                        // expandedPositions에서 해당 메시지의 확장 여부 확인
                        val shouldUseGoneForThisPosition = if (expandedPositions.containsKey(chat.msgID)) {
                            val expandedPosition = expandedPositions[chat.msgID]
                            // 저장된 포지션과 현재 포지션이 다르면 버튼 표시
                            expandedPosition != position
                        } else {
                            attachmentCount > 4
                        }

                        // visibility 설정: true면 VISIBLE, false면 GONE
                        button.visibility = if (shouldUseGoneForThisPosition) View.VISIBLE else View.GONE
                        // The label counts the hidden files: 6 attachments give 6 - 4 = 2. A click
                        // hands the adapter, the full list, the message and this position to
                        // AssetListUpdate.
                        button.text = getString(R.string.more_files, attachmentCount - 4)
                        button.onClick(AssetListUpdate(assetAdapter, attachments, this@IdeasFragment, chat, position, button))
                    }
                }
            }
        }
    }

    /**
     * Returns two messages. Every topic, option and payload is null unless isChannel is true.
     * Options and payloads also need a current value in the chat view flow LiveData and an
     * unsuspended socket. Each map is serialized with TypeTokens.baseRepo and parsed into a
     * JSONObject.
     */
    override fun getMessages(): ArrayList<SocketManager.PendingMessages.PendingMessage> {
        return arrayListOf(
            object : SocketManager.PendingMessages.PendingMessage {
                override fun getTopic(): String? {
                    return if (isChannel) "idea:service" else null
                }

                override fun getOptions(): JSONObject? {
                    return if (isChannel) {
                        (viewFlowViewModel.getChatViewFlowByType(viewFlowType).value)?.let { viewFlowEntity ->
                            if (!SocketManager.getInstance().isSuspended()) {
                                JSONObject(
                                    TypeTokens.baseRepo.toJson(mapOf(
                                        "ch_id" to viewFlowEntity.chID,
                                        "type" to "ideation",
                                        "sub_type" to "leave",
                                        "version" to "0.1"
                                    ))
                                )
                            } else null
                        }
                    } else null
                }

                override fun getPayload(): JSONObject? {
                    return if (isChannel) {
                        (viewFlowViewModel.getChatViewFlowByType(viewFlowType).value)?.let { viewFlowEntity ->
                            if (!SocketManager.getInstance().isSuspended()) {
                                JSONObject(
                                    TypeTokens.baseRepo.toJson(mapOf(
                                        "ch_id" to viewFlowEntity.chID,
                                        "type" to "ideation",
                                        "sub_type" to "init",
                                        "version" to "0.1"
                                    ))
                                )
                            } else null
                        }
                    } else null
                }
            },
            object : SocketManager.PendingMessages.PendingMessage {
                // Channel message on "ch:service" with no options. Its payload adds the workspace
                // domain and marks ideas read with "ideaRead".
                override fun getTopic(): String? {
                    return if (isChannel) "ch:service" else null
                }

                override fun getOptions(): JSONObject? {
                    return null
                }

                override fun getPayload(): JSONObject? {
                    return if (isChannel) {
                        (viewFlowViewModel.getChatViewFlowByType(viewFlowType).value)?.let { viewFlowEntity ->
                            if (!SocketManager.getInstance().isSuspended()) {
                                JSONObject(
                                    TypeTokens.baseRepo.toJson(mapOf(
                                        "ws_domain" to viewFlowEntity.wsDomain,
                                        "ch_id" to viewFlowEntity.chID,
                                        "type" to "channel",
                                        "sub_type" to "ideaRead",
                                        "version" to "0.1"
                                    ))
                                )
                            } else null
                        }
                    } else null
                }
            }
        )
    }

    /**
     * Uses requireView, so it throws if called when the fragment has no view.
     */
    override fun getRecyclerView(): RecyclerView {
        return requireView().findViewById(R.id.recyclerView)
    }

    override fun refreshList() {

    }

    override val receivers: ArrayList<Pair<BroadcastReceiver, IntentFilter>>
        get() = receiversList

    /**
     * A single broadcast action string.
     */
    override val items: List<String>
        get() = listOf("io.swit.base.consts.BROADCAST.USER_SETTED")

    /**
     * Always reports true.
     */
    override val isToggled: Boolean
        get() = true

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs on every successful emission. The empty-state group is shown when the list has no
     * items, and the refresh button's click handler is set again each time.
     */
    fun showList(adapter: IdeaPagingAdapter, pagedList: PagedList<UserIdea>) {
        view?.findViewById<Group>(R.id.group_empty_layout)?.let { group ->
            group.visibility = if(pagedList.isEmpty()) View.VISIBLE else View.GONE
        }

        view?.findViewById<SwitButton>(R.id.empty_refresh_btn)?.let { button ->
            button.onViewClick {
                ideaViewModel.refreshLiveData()
            }
        }

        // The skeleton is hidden here only when the group was just set to GONE, which means the
        // list has items. An empty list relies on the remote sync observer to hide it.
        view?.findViewById<Group>(R.id.group_empty_layout)?.let { group ->
            if (group.visibility == View.GONE) {
                requireView().findViewById<ConstraintLayout>(R.id.skeletonLay).visibility = View.GONE
                requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).stopShimmer()
            }
        }

        // onListSubmitted runs as the commit callback, after the adapter has applied this list.
        adapter.submitList(pagedList) {
            onListSubmitted(this@IdeasFragment, adapter)
        }
    }

    private fun onListSubmitted(fragment: IdeasFragment, adapter: IdeaPagingAdapter) {
        // A loaded list smaller than Const.LOAD_CNT.IDEA sets isNotEnableRemote to true; a null
        // current list counts as 0 items.
        fragment.ideaViewModel.isNotEnableRemote = (adapter.currentList?.size ?: 0) < Const.LOAD_CNT.IDEA

        if (fragment.scrolledToTop) {
            fragment.view?.findViewById<RecyclerView>(R.id.recyclerView)?.scrollToPosition(0)
        }

        // The flag is cleared before the activity starts and the args afterwards, so a stored
        // result starts navigation only once. The result bundle itself gets the same start
        // destination and callFrom value that OpenIdeaDetailAction uses.
        if (fragment.pendingNavigation && fragment.pendingArgs != null) {
            fragment.pendingNavigation = false

            fragment.pendingArgs?.apply {
                putInt("start_destination", 2131364204)
                putString("callFrom", "ideas")

                ViewFlow.startContentActivity(this)

                fragment.pendingArgs = null
            }
        }
    }


    /** Runs [suspended] in the view's scope and hands its result to [resume] on the main thread. */
    private fun <T> launchSafely(suspended: suspend () -> T, resume: (T) -> Unit) {
        // Uses viewLifecycleOwner, so it must be called only while a view exists. The coroutine is
        // cancelled when the view is destroyed, and in that case resume never runs.
        viewLifecycleOwner.lifecycleScope.launch { resume(suspended()) }
    }

    /**
     * Reads and writes layoutResourceId, which starts as R.layout.fragment_ideas.
     */
    override var layoutResource: Int?
        get() {
            return layoutResourceId
        }
        set(value) {
            layoutResourceId = value
        }

    /**
     * If no view flow exists, nothing changes and the skeleton is not shown. Otherwise the
     * skeleton and shimmer start, and the entity goes to ideaViewModel and channelViewModel on the
     * main thread of lifecycleScope, which setValue requires. The skeleton is hidden again by
     * showList or the remote sync observer.
     */
    override fun refresh() {
        launchSafely(
            suspended = {
                viewFlowViewModel.getNullableViewFlow(viewFlowType)
            },
            resume = { it: ViewFlowEntity? ->
                it?.let { viewFlow ->
                    requireView().findViewById<ConstraintLayout>(R.id.skeletonLay).visibility = View.VISIBLE
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container).startShimmer()

                    ideaViewModel.objMutableLiveData.setValue(viewFlow)

                    channelViewModel.getViewFlowObserver().setValue(viewFlow)
                }
            }
        )
    }

    /**
     * Each provider implements () -> T so it can be passed to lazy(). It resolves its view model
     * with Koin on the owner, with no qualifier and no parameters, so the instance is scoped to
     * the fragment's ViewModelStore. The five providers below work the same way.
     */
    class IdeaViewModelProvider(
        private val owner: ViewModelStoreOwner
    ) : () -> IdeaViewModel {
        override fun invoke(): IdeaViewModel {
            return owner.getViewModel(IdeaViewModel::class, null, null)
        }
    }

    class ViewFlowViewModelProvider(
        private val owner: ViewModelStoreOwner
    ) : () -> ViewFlowViewModel {
        override fun invoke(): ViewFlowViewModel {
            return owner.getViewModel(ViewFlowViewModel::class, null, null)
        }
    }

    class ChannelViewModelProvider(
        private val owner: ViewModelStoreOwner
    ) : () -> ChannelViewModel {
        override fun invoke(): ChannelViewModel {
            return owner.getViewModel(ChannelViewModel::class, null, null)
        }
    }

    class EmojiViewModelProvider(
        private val owner: ViewModelStoreOwner
    ) : () -> EmojiViewModel {
        override fun invoke(): EmojiViewModel {
            return owner.getViewModel(EmojiViewModel::class, null, null)
        }
    }

    class UserViewModelProvider(
        private val owner: ViewModelStoreOwner
    ) : () -> UserViewModel {
        override fun invoke(): UserViewModel {
            return owner.getViewModel(UserViewModel::class, null, null)
        }
    }

    class AccountUserViewModelProvider(
        private val owner: ViewModelStoreOwner
    ) : () -> AccountUserViewModel {
        override fun invoke(): AccountUserViewModel {
            return owner.getViewModel(AccountUserViewModel::class, null, null)
        }
    }

    /**
     * A no-op click action.
     */
    class EmptyAction : () -> Unit {
        override fun invoke() {}
    }

    /**
     * item is typed Any and cast to UserIdea when invoked. The cast holds for the only caller,
     * onViewHolderBind, which builds this action only for a UserIdea. The bundle passes on the
     * fragment's isChannel and viewFlowType, so the detail screen uses the same mode.
     */
    class OpenIdeaDetailAction(
        private val item: Any,
        private val fragment: IdeasFragment
    ) : () -> Unit {
        override fun invoke() {
            ViewFlow.startContentActivity(
                Bundle().apply {
                    putInt("start_destination", 2131364204)
                    putString("wsID", (item as UserIdea).idea.wsID)
                    putString("chID", item.idea.chID)
                    putString("msgID", item.idea.msgID)
                    putString("callFrom", "ideas")
                    putBoolean("is_channel", fragment.isChannel)
                    putInt("viewFlowType", fragment.viewFlowType)
                }
            )
        }
    }

    companion object {
        /**
         * Passing null args leaves arguments null, so isChannel falls back to true and
         * viewFlowType to CHANNEL.
         */
        @JvmStatic
        fun newInstance(args: Bundle?): IdeasFragment = IdeasFragment().apply { arguments = args }
    }
}
