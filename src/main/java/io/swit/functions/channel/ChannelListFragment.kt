/*
 * Shows a workspace's joined channels in a RecyclerView with sticky category headers, right-swipe
 * action buttons and a collapsing app bar. initView wires everything:
 * joinedChannelViewModel.liveData feeds adapter.submitList, and after each committed diff
 * updateListState decides whether to jump to the top and clears loadingLiveData. The loading
 * observer in turn toggles the loading views and one of three flags that, combined, decide whether
 * the channel title row is visible. Reloads start from initView, onShowFragment,
 * onReconnectedRefresh and view-flow changes. The fields firstLoad and refreshPending, and
 * selectedItem with cachedHolder, are shared between those callbacks and the list's scroll and
 * decoration code.
 */
package io.swit.functions.channel

import android.animation.LayoutTransition
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import app.binding.SwipeActionCallback
import app.channel.ui.ChannelListAdapter
import app.dialog.SingleLiveData
import app.databinding.ChannelListItemBinding3
import app.databinding.HomeLayoutBinding
import app.ui.callbacks.ClickListeners
import app.ui.callbacks.LifecycleCallbacks
import app.ui.callbacks.ViewHolderFactory
import decoration.SectionDecoration
import app.utils.getToolbarScrollFlags
import app.utils.isAtTop
import utils.isSameByProperty
import app.utils.suspendLaunchWhenCreatedOnNullable
import app.utils.onClick
import app.utils.setToolbarScrollFlags
import ui.listeners.bindLongClick
import io.swit.R
import io.swit.base.abstracts.WithWorkspaceFragment
import io.swit.base.customviews.SwitToolbar
import io.swit.base.database.model.ChannelListItem
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.base.database.model.ViewFlowEntity
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.ChannelViewModel
import io.swit.viewmodels.ChatViewModel
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.UnreadViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.WorkspaceViewModel

class ChannelListFragment : WithWorkspaceFragment(), ViewHolderFactory, ClickListeners, LifecycleCallbacks {

    /**
     * Shared with the host activity through Koin, so getWorkspaceLiveData observes the same
     * workspaceFromChannelObserver instance as other screens.
     */
    internal val workspaceViewModel: WorkspaceViewModel by sharedViewModel()

    /**
     * Scoped to this fragment; used only for the notification-type and bookmark toggles in
     * bindItem.
     */
    internal val channelViewModel: ChannelViewModel by viewModel()
    internal val chatViewModel: ChatViewModel by viewModel()
    internal val userViewModel: UserViewModel by viewModel()
    /**
     * Shared with the host; only observeNotificationUnreadDot is called on it here.
     */
    private val unreadViewModel: UnreadViewModel by sharedViewModel()

    override fun getWorkspaceLiveData(): LiveData<Workspace>? = workspaceViewModel.workspaceFromChannelObserver
    /**
     * The value is not used as a grid span in this class; its only use is as the result of
     * getViewFlowType.
     */
    private val spanCount: Int = 2
    override fun getViewFlowType(): Int = spanCount
    override var layoutResource: Int? = R.layout.home_layout

    /**
     * True until the first updateListState call passes its early-return check; this forces a
     * scroll to the top for the first list that arrives.
     */
    internal var firstLoad = true
    /**
     * The last view-flow entity seen, compared against each new one in the view-flow observer.
     */
    private var viewFlowEntity2: ViewFlowEntity? = null
    /**
     * Starts true and is set true again after a join succeeds; while true, the next submitted list
     * scrolls to position 0 even when the user had scrolled away.
     */
    internal var refreshPending = true
    /**
     * Five times the dp45 dimension, in pixels; if that dimension resolves to 100 px the swipe
     * threshold is 500f.
     */
    private val swipeWidth by lazy { resources.getDimensionPixelSize(R.dimen.dp45) * 5f }
    /**
     * Only right swipes are handled, and only the channelSwipeContainer child moves, leaving the
     * buttons behind it exposed.
     */
    private val swipeController by lazy {
        SwipeActionCallback(contentViewId = R.id.channelSwipeContainer, swipeFlags = ItemTouchHelper.RIGHT)
            .apply {
                swipeThreshold = swipeWidth
            }
    }

    /**
     * Lazy so it is built after the fragment is attached; the fragment itself is passed in as the
     * adapter's callback object.
     */
    internal val adapter by lazy {
        ChannelListAdapter(this)
    }

    /**
     * Written by the app bar offset listener: true only when the bar is fully expanded.
     */
    internal val headerVisible = SingleLiveData<Boolean>()
    /**
     * Two writers: the loading observer sets it false while loading, and updateListState sets it
     * from the current user's guest status.
     */
    private val notGuest = SingleLiveData<Boolean>()
    private val guestLiveData = SingleLiveData<Boolean>()
    /**
     * Scroll flags applied to the collapsing header when the list does not fit its parent; 0 is
     * applied otherwise.
     */
    private val collapsingScrollFlags = 25

    override fun initView() {
        super.initView()


        // combine emits only after all three flows have produced a value, so the title row keeps
        // its layout visibility until the header offset, the loading state and the first
        // updateListState have all reported. With header true, notGuest true and guest false the
        // row is shown; any other mix hides it.
        combine(headerVisible.asFlow(), notGuest.asFlow(), guestLiveData.asFlow()) { header, channel, guest ->
            header && channel && !guest
        }.asLiveData().observe(this, Observer {
            view?.findViewById<LinearLayout>(R.id.channel_title_lay)?.apply {
                visibility = if (it) View.VISIBLE else View.GONE
            }
        })

        // verticalOffset is 0 only when the bar is fully expanded, so any collapse hides the title
        // row through headerVisible.
        view?.findViewById<AppBarLayout>(R.id.appbar)?.apply {
            addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                setHeaderExpanded(verticalOffset)
            })
        }
        // Set before the loading observer is attached; LiveData delivers the latest value on
        // observe, so the loading views show at once.
        joinedChannelViewModel.loadingLiveData.value = true

        view?.findViewById<RecyclerView>(R.id.channel_list)?.apply {
            adapter = this@ChannelListFragment.adapter
            // With no animator, list diffs apply without change animations.
            itemAnimator = null
            addItemDecoration(SectionDecoration(object : SectionDecoration.HeaderProvider {
                override fun getHeaderView(recyclerView: RecyclerView, itemPosition: Int): View? {
                    // The sticky header shows the nearest category above the given position
                    val subList = this@ChannelListFragment.adapter.currentList.subList(0, itemPosition + 1)
                    val selected =
                            subList.findLast {
                                it.type == 0
                            }

                    // One header holder is inflated and reused for every draw.
                    if (cachedHolder == null) {
                        cachedHolder = ChannelListAdapter.SectionViewHolder(ChannelListItemBinding3.inflate(LayoutInflater.from(recyclerView.context), recyclerView), this@ChannelListFragment)
                    }
                    // Rebinds only when the category changes, so scrolling within a section does
                    // not rebind on each frame.
                    if (selected != null && selected != selectedItem) {
                        selectedItem = selected
                        cachedHolder!!.bind(selectedItem!!)
                    }

                    return cachedHolder?.itemView
                }

                override fun isHeaderItem(viewHolder: RecyclerView.ViewHolder): Boolean {
                    return viewHolder is ChannelListAdapter.SectionViewHolder
                }
            }))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = view?.findViewById<RecyclerView>(R.id.channel_list)?.layoutManager as? LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
                    // First visible position 16 shows the button, 15 hides it; a missing or
                    // non-linear layout manager gives 0, so it is hidden.
                    val showRecently = firstVisibleItemPosition > 15
                    view?.findViewById<FloatingActionButton>(R.id.recently_button)?.run {
                        visibility = if (showRecently) View.VISIBLE else View.GONE
                    }
                }
            })
            // Removing first keeps a repeated initView from registering the same listener twice.
            removeOnLayoutChangeListener(layoutChangeListener)
            addOnLayoutChangeListener(layoutChangeListener)
        }


        view?.findViewById<FloatingActionButton>(R.id.recently_button)?.onClick {
            view?.findViewById<FloatingActionButton>(R.id.recently_button)?.visibility = View.GONE
            // Stopping an ongoing fling before the jump keeps the list from continuing to scroll
            // after scrollToPosition.
            view?.findViewById<RecyclerView>(R.id.channel_list)?.stopScroll()
            view?.findViewById<RecyclerView>(R.id.channel_list)?.scrollToPosition(0)
            view?.findViewById<AppBarLayout>(R.id.appbar)?.setExpanded(true, false)
        }
        // loadChannels runs with isRefresh true when isSameByProperty holds for the previous and
        // new entity on viewFlowType; the new entity is stored either way, so the first comparison
        // is against null.
        getViewFlowLiveData().observeViewFlow(this) {
            it.let { newFlowEntity ->
                if (isSameByProperty(viewFlowEntity2, newFlowEntity, ViewFlowEntity::viewFlowType)) {
                    loadChannels(newFlowEntity, true)
                }
                viewFlowEntity2 = newFlowEntity
            }
        }

        joinedChannelViewModel.liveData.observe(this, Observer {
            when (it) {
                is ResultState.OnSuccess -> {
                    setChannelList(it.response)


                    // Rebuilds the static map keyed by chID; items without a channel are skipped,
                    // and for duplicate chIDs the later item wins.
                    JoinedChannelViewModel.channelHashMap = it.response.filter { it.channel != null }.associate {
                        it.channel!!.chID to it.channel!!
                    }
                }
                is ResultState.OnLoading -> {
                }
                else -> joinedChannelViewModel.loadingLiveData.value = false
            }
        })
        joinedChannelViewModel.remoteObserver.observe(this, Observer {
            when (it) {
                is ResultState.OnSuccess -> {
                    // Only a success that follows a join marks the next list for a scroll to the
                    // top.
                    if (isJoining) {
                        isJoining = false
                        refreshPending = true
                    }
                }
                else -> Unit
            }
        })
        joinedChannelViewModel.loadingLiveData.observe(this, Observer { shouldLoading ->
            view?.findViewById<ConstraintLayout>(R.id.loading)?.apply {
                visibility = if (shouldLoading) View.VISIBLE else View.GONE
            }
            view?.findViewById<ConstraintLayout>(R.id.swipe_refresh)?.apply {
                visibility = if (shouldLoading) View.VISIBLE else View.GONE
            }
            // Hiding the title row while loading goes through the combined flag set up earlier in
            // initView.
            notGuest.value = !shouldLoading

            if (shouldLoading) {
                view?.findViewById<FloatingActionButton>(R.id.recently_button)?.visibility = View.GONE
            }
        })
        ItemTouchHelper(swipeController).attachToRecyclerView(view?.findViewById(R.id.channel_list))

        // Any touch on the list closes a half-open swiped row; returning false lets the list still
        // handle the touch.
        view?.findViewById<RecyclerView>(R.id.channel_list)?.setOnTouchListener { _, _ ->
            refreshSwipe()
            false
        }

        view?.findViewById<ConstraintLayout>(R.id.channelAddLay)?.layoutTransition?.enableTransitionType(LayoutTransition.CHANGE_APPEARING)
        view?.findViewById<ConstraintLayout>(R.id.channelAddLay)?.onClick {
            BottomSheetMenu(requireContext(), R.menu.menu_channel_add)
                    .setOnItemClick(ChannelListMenuListener(this@ChannelListFragment))
                    .build(R.drawable.svg_channel_add, R.drawable.gradient_circle_plus)
                    .show()
        }
        unreadViewModel.observeNotificationUnreadDot(this)
        // Initial fetch; the callback gets true here while reloadChannels passes false.
        suspendLaunchWhenCreatedOnNullable({ refreshChannels() }, PostJoinedChannelCallback(this, true))
    }

    override fun onDestroyView() {
        // Closes any swiped row while the list view still exists.
        swipeController.resetPendingItem(view?.findViewById(R.id.channel_list), true)
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When hidden, the bar is expanded and swipes reset so the screen reopens in its default
        // state.
        if (hidden) {
            view?.findViewById<AppBarLayout>(R.id.appbar)?.setExpanded(true, false)
            swipeController.resetPendingItem(view?.findViewById(R.id.channel_list), true)
        }
    }

    override fun onReconnectedRefresh(hidden: Boolean) {
        super.onReconnectedRefresh(hidden)
        // Reconnect reloads are skipped while hidden; onShowFragment reloads when the fragment is
        // shown again.
        if (hidden) return

        reloadChannels()
    }

    override fun onShowFragment() {
        super.onShowFragment()

        reloadChannels()
    }

    override fun reselectFragment() {
        super.reselectFragment()
        view?.findViewById<AppBarLayout>(R.id.appbar)?.setExpanded(true, false)
        view?.findViewById<RecyclerView>(R.id.channel_list)?.stopScroll()
        view?.findViewById<RecyclerView>(R.id.channel_list)?.layoutManager?.scrollToPosition(0)
    }

    override fun restoreView() {
        super.restoreView()
        // Refreshes only when loading is known to be false; a null value, never set, does not
        // match false.
        if (joinedChannelViewModel.loadingLiveData.value == false) joinedChannelViewModel.refreshLiveData()
    }

    /**
     * Passes both the refresh action and the post-join action along with isRefresh to
     * ConditionalWorkspaceAction, which runs after loadCurrentWorkspace completes.
     */
    internal fun loadChannels(entity: ViewFlowEntity, isRefresh: Boolean = false, makeRequest: Boolean = false) {
        suspendLaunchWhenCreatedOnNullable(
                { loadCurrentWorkspace(entity) },
                ConditionalWorkspaceAction(isRefresh, RefreshChannelListAction(this), PostJoinedChannelAction(this, entity, makeRequest))
        )
    }

    private fun reloadChannels() {
        suspendLaunchWhenCreatedOnNullable(
                { refreshChannels() },
                PostJoinedChannelCallback(this, false)
        )

    }

    private fun refreshSwipe() {
        swipeController.resetPendingItem(view?.findViewById(R.id.channel_list), false)
    }

    private fun setChannelList(list: List<ChannelListItem>) {
        // The commit callback runs after the diff is applied, so updateListState sees the new list
        // and the list's real scroll position.
        adapter.submitList(list) { updateListState() }
    }

    private fun updateListState() {
        notGuest.value = !User.isCurrentGuest()
        guestLiveData.value = User.isCurrentGuest()

        // Keeps the user's scroll position only when this is not the first load, the list is not
        // at the top and no refresh is pending. A missing list view counts as not at the top. In
        // every other case the list scrolls to position 0.
        if (!firstLoad && (view?.findViewById<RecyclerView>(R.id.channel_list)?.let { isAtTop(it) } != true) && !refreshPending) {
            joinedChannelViewModel.loadingLiveData.value = false
            return
        }

        view?.findViewById<RecyclerView>(R.id.channel_list)?.layoutManager?.scrollToPosition(0)
        firstLoad = false
        if (refreshPending) refreshPending =  false
        joinedChannelViewModel.loadingLiveData.value = false
    }

    private fun setHeaderExpanded(it: Int) {
        headerVisible.value = it == 0
    }

    /**
     * Called from layoutChangeListener with the list view and its new and old bottom. Example:
     * bottom 1500, toolbar 150 and non-zero header flags give 1650; with a parent height of 1800
     * the header gets 0, with 1600 it gets collapsingScrollFlags. A missing header also adds the
     * toolbar height, because null is not 0.
     */
    private fun onAppBarOffsetChanged(appBarLayout: View?, verticalOffset: Int, previousOffset: Int) {
        if (verticalOffset != previousOffset) {

            val maxHeight = (appBarLayout?.parent as? View)?.height ?: 0

            var totalHeight = verticalOffset

            if (view?.findViewById<CollapsingToolbarLayout>(R.id.header)?.let { getToolbarScrollFlags(it) } != 0) {
                totalHeight += view?.findViewById<SwitToolbar>(R.id.toolbar)?.height ?: 0
            }
            val shouldScroll = totalHeight < maxHeight

            setToolbarScrollFlags(view?.findViewById<CollapsingToolbarLayout>(R.id.header), if (!shouldScroll) collapsingScrollFlags else 0)

        }
    }

    /**
     * Category currently bound into the sticky header, used to skip redundant rebinds.
     */
    var selectedItem: ChannelListItem? = null
    var cachedHolder: BindingViewHolder<*>? = null

    override fun bindItem(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        val item = _item as ChannelListItem
        // The click is set on every holder but acts only for ChannelListItemViewHolder, toggling
        // that folder's open state.
        holder.itemView.onClick {
            if (holder is ChannelListAdapter.ChannelListItemViewHolder) {
                joinedChannelViewModel.updateFolderState(item.id, item.getNeedOpen())
            }
        }
        when (holder) {
            is ChannelListAdapter.SectionViewHolder -> {
                bindCategoryItem(holder, item)
            }
            is ChannelListAdapter.ChannelItemViewHolder -> {
                holder.itemView.apply {
                    findViewById<ImageView>(R.id.swipeStarred)?.setImageResource(if (item.channel?.isFavorite == true) R.drawable.svg_star_filled else R.drawable.svg_star_outline)

                    // pushType "not" means notifications are off; the icon shows the off state.
                    findViewById<ImageView>(R.id.swipeNotification)?.setImageResource(if (item.channel!!.pushType == "not") R.drawable.svg_notification_disable else R.drawable.svg_notification)

                    findViewById<ImageView>(R.id.swipeNotification)?.onClick {
                        swipeController.resetItemView(holder, true)
                        // Closes the swiped row first, then toggles between "not" and "all";
                        // missing IDs become empty strings.
                        channelViewModel.setChannelNotiType(item.channel?.wsID ?: "", item.channel?.chID ?: "", if (item.channel!!.pushType == "not") "all" else "not")
                    }

                    findViewById<ImageView>(R.id.swipeStarred)?.onClick {
                        swipeController.resetItemView(holder, true)
                        // The workspace domain comes from the view-flow state, not from the
                        // channel.
                        channelViewModel.setChannelBookMark(viewFlowViewModel.channelViewFlow.value?.wsDomain ?: "", item.channel?.chID ?: "", !item.channel!!.isFavorite)
                    }
                    findViewById<ConstraintLayout>(R.id.channelSwipeContainer)?.onClick {
                        lifecycleScope.launch { clearSysMessage(item) }
                    }
                    // Menu titles and icons reflect the current state: a pinned channel offers
                    // unbookmark, and a channel with notifications off offers turning them on.
                    findViewById<ConstraintLayout>(R.id.channelSwipeContainer)?.bindLongClick {
                        val isPin = item.channel?.isFavorite == true
                        val bookMarkResId = if (isPin) R.drawable.svg_bookmark_remove else R.drawable.svg_star_outline

                        val notiOpen = item.channel?.pushType == "not"
                        val notiResId = if (notiOpen) R.drawable.svg_notification else R.drawable.svg_notification_disable

                        BottomSheetMenu(requireContext(), R.menu.menu_channel_options)
                                .setOnItemClick { dialog, which ->
                                    when (which) {
                                        R.id.channel_option_bookmark -> {
                                            channelViewModel.setChannelBookMark(viewFlowViewModel.channelViewFlow.value?.wsDomain
                                                    ?: "", item.channel?.chID ?: "", !item.channel!!.isFavorite)
                                        }
                                        R.id.channel_option_noti -> {
                                            channelViewModel.setChannelNotiType(item.channel?.wsID
                                                    ?: "", item.channel?.chID ?: "", if (item.channel?.pushType == "not") "all" else "not")
                                        }
                                        else -> {
                                        }
                                    }
                                }
                                .setTitles(*arrayOf(
                                        R.id.channel_option_bookmark to getString(if (isPin) R.string.unbookmark else R.string.bookmark),
                                        R.id.channel_option_noti to getString(if (notiOpen) R.string.turn_on_noti else R.string.turn_off_noti)))
                                .setItemTints(listOf(R.color.grey_color01, R.color.grey_color01))
                                .build(bookMarkResId, notiResId)
                                .show()

                    }
                }

                // Each bind clears the swiped flag so a recycled holder never shows another row's
                // open buttons.
                swipeController.setItemSwiped(holder, false)
            }
        }
    }

    private fun bindCategoryItem(holder: ChannelListAdapter.SectionViewHolder, item: ChannelListItem) {
        // The dot shows only for a collapsed category with unread items; catUnread 3 with status
        // "open" hides it.
        val showBadge = item.catUnread > 0 && item.status == "close"

        holder.itemView.findViewById<View>(R.id.categoryLay)?.onClick {
            // Flips the status on the item before posting the click, so a later bind sees the new
            // state.
            item.status = if (item.status == "close") "open" else "close"
            joinedChannelViewModel.postClickCategory(item.id)
        }
        holder.itemView.findViewById<View>(R.id.catActionIv)?.onClick {
            // Only the "id_channel" category has an action menu; other categories ignore the tap.
            when (item.id) {
                "id_channel" -> BottomSheetMenu(requireContext(), R.menu.menu_channel_category)
                        .setOnItemClick(NavigateStartDestinationClick)
                        .build(R.drawable.gradient_circle_plus).show()
            }

        }
        holder.itemView.findViewById<View>(R.id.statusImg)?.visibility = if (showBadge) View.VISIBLE else View.GONE
    }

    // Re-evaluates the collapsing header's scroll flags whenever the list's height changes
    private val layoutChangeListener = View.OnLayoutChangeListener { v, _, _, _, bottom, _, _, _, oldBottom ->
        onAppBarOffsetChanged(v, bottom, oldBottom)
    }

    /**
     * These interface callbacks, through refresh, have empty bodies, so calling them has no
     * effect.
     */
    override fun onStarted() {
    }

    override fun onStopped() {
    }

    override fun onDestroy2() {
    }

    override fun onConfirm() {
    }

    override fun onCancel() {
    }

    override fun refresh() {
    }

    /**
     * Inflates the same home layout that layoutResource names, through its generated binding.
     */
    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return HomeLayoutBinding.inflate(inflater, group)
    }
}
