package io.swit.functions.channel.chat

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.ui.callbacks.BooleanCheck
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.MenuHandler
import app.ui.callbacks.ReceiverRegistry
import app.ui.callbacks.SecondaryMarker
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ToolbarSwitcher
import app.ui.callbacks.ViewHolderFactory
import chat.ChatContainerFragmentArgs
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import bottomsheet.SheetState
import app.databinding.QuillEditorScreenBinding
import app.utils.launchWhenResumed
import app.utils.suspendLaunchWhenResumedOnNullable
import app.utils.suspendLaunchWhenCreatedOnNullable
import app.utils.onClick
import app.dialog.ViewFlow
import app.dialog.UiHelper
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.abstracts.BaseNavigation
import io.swit.base.abstracts.BaseToolbarFragment
import io.swit.base.consts.Const
import io.swit.base.customviews.editor.EditorSlidingUpPanelLayout
import io.swit.functions.channel.content.IdeasFragment
import io.swit.functions.main.MainFragment
import io.swit.viewmodels.ChannelViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatContainerFragment :
    BaseToolbarFragment(),
    ToolbarSwitcher,
    Toggleable,
    ChoiceProvider,
    MenuHandler,
    ViewHolderFactory,
    SecondaryMarker,
    ReceiverRegistry,
    BooleanCheck {
    
    private var layoutResId: Int? = R.layout.fragment_chat_container
    
    private val args by navArgs<ChatContainerFragmentArgs>()
    
    internal val viewFlowViewModel by sharedViewModel<ViewFlowViewModel>()
    
    private val channelViewModel by viewModel<ChannelViewModel>()
    
    private var layoutPending = false
    
    private var layoutRetryCount = 0
    
    private var bottomOffset = 0
    
        
    override val receivers: ArrayList<Pair<BroadcastReceiver, IntentFilter>> by lazy {
        arrayListOf<Pair<BroadcastReceiver, IntentFilter>>(
            ChatBroadcastReceiver(this) to IntentFilter().apply {
                addAction("LEAVE_AND_DELETE")
            }
        )
    }
    
    /**
     * When the fragment's bottom edge moves (for example the keyboard or bottom navigation changes
     * the space), the next barrier layout is flagged and a new layout pass is requested.
     */
    private val layoutChangeListener =
        View.OnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom != oldBottom) {
                layoutPending = true
                view?.requestLayout()
            }
        }
    
    /**
     * Resizes the chat content only while the idea editor panel is hidden; when a view-level
     * change is pending and the barrier exists, the height is the barrier's top, otherwise the
     * barrier's own height.
     */
    private val barrierLayoutListener =
        View.OnLayoutChangeListener { _, _, top, _, bottom, _, _, _, oldBottom ->
            if (layoutPending || bottom != oldBottom) {
                val panelState = view
                    ?.findViewById<EditorSlidingUpPanelLayout?>(R.id.ResizeFramIdeaRichEditor)?.panelState
                if (panelState == SheetState.HIDDEN) {
                    val chatContentLay =
                        view?.findViewById<ConstraintLayout?>(R.id.chatContentLay)
                    chatContentLay?.updateLayoutParams {
                        height =
                            if (layoutPending && view
                                    ?.findViewById<Barrier?>(R.id.barr_arrchive) != null
                            ) {
                                requireView()
                                    .findViewById<Barrier>(R.id.barr_arrchive)
                                    .top
                            } else bottom - top
                    }
                    // Cleared only inside the hidden-panel branch, so a pending change survives
                    // until the panel is hidden on a later layout.
                    layoutPending = false
                }
            }
        }
    
    // Records the view's bottom once laid out; while the bottom navigation is hidden it retries up to 10 times.
    private fun measureBottomOffset() {
        if (view == null) return
        
        // Before a layout pass the view's bottom is stale or zero, so the measurement waits for
        // the next layout change instead of reading it now.
        if (!requireView().isLaidOut || requireView().isLayoutRequested) {
            requireView().addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // One-shot listener: removed at once so each pending layout triggers a single
                    // measurement and listeners do not pile up across retries.
                    v.removeOnLayoutChangeListener(this)
                    
                    val bottomNavigationView = activity?.window?.decorView?.rootView
                        ?.findViewById<BottomNavigationView>(R.id.view_bottomNav)
                    
                    // The post-increment compares the old count, so this retries at most 10 times
                    // while the bottom navigation is hidden; the count resets once a value is
                    // recorded.
                    if (bottomNavigationView != null && bottomNavigationView.visibility != View.VISIBLE && layoutRetryCount++ < 10) {
                        v.post { measureBottomOffset() }
                    } else {
                        layoutRetryCount = 0
                        bottomOffset = v.bottom
                    }
                }
            })
        } else {
            val bottomNavigationView = activity?.window?.decorView?.rootView
                ?.findViewById<BottomNavigationView?>(R.id.view_bottomNav)
            
            // Same retry rule as the deferred path: up to 10 re-entries while the bottom
            // navigation is not visible, then the current bottom is taken.
            if (bottomNavigationView != null && bottomNavigationView.visibility != View.VISIBLE && layoutRetryCount++ < 10) {
                requireView().post { measureBottomOffset() }
            } else {
                layoutRetryCount = 0
                bottomOffset = requireView().bottom
            }
        }
    }
    
    fun <T : View> findViewById(id: Int): T = requireView().findViewById(id)

    val viewFlowType: Int get() = args.viewFlowType
    
    val isChannel: Boolean get() = args.isChannel
    
    /**
     * Returns false when the current page (chat) handles back itself; index into child fragments
     * relies on pages being added in tab order.
     */
    override val isToggled: Boolean
        get() {
            var flag = true
            val currentFragment =
                childFragmentManager.fragments.getOrNull(requireView().findViewById<ViewPager2>(R.id.viewPager_chatContainer).currentItem)
            if (currentFragment is ChatFragment) {
                flag = currentFragment.isToggled
            }
        
            // View flow type 5 keeps a chat history, so back first steps through that history before
            // leaving the screen.
            if (flag && viewFlowType == Const.VIEW_FLOW_TYPE.NOTIFICATION) {
                val chatHistoryViewFlowEntity = viewFlowViewModel.chatHistoryViewFlowEntity
                val newViewFlowEntity = when {
                    // The history map is keyed by this fragment's toString(); when other entries
                    // remain, this one is dropped and the first remaining entry becomes the view flow
                    // to show.
                    chatHistoryViewFlowEntity.size > 1 && chatHistoryViewFlowEntity.containsKey(this.toString()) -> {
                        chatHistoryViewFlowEntity.remove(this.toString())
                        chatHistoryViewFlowEntity[chatHistoryViewFlowEntity.keys.first()]
                    }
                
                    // The last entry is this fragment's own, so the history is emptied and nothing is
                    // restored.
                    chatHistoryViewFlowEntity.size == 1 && chatHistoryViewFlowEntity.containsKey(this.toString()) -> {
                        chatHistoryViewFlowEntity.clear()
                        null
                    }
                
                    else -> null
                }
            
                viewFlowViewModel.updatetViewFlow(newViewFlowEntity) { launchWhenResumed {
                    navigateUp()
                } }
            
                // Back handling continues to the default only when no earlier view flow was restored;
                // restoring one consumes the back press.
                flag = newViewFlowEntity == null
            }
        
            return flag
        }
    
    override val choices: Array<Int>
        get() = arrayOf(R.menu.menu_chat_container)
    
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_chatContainerFragment_to_chatInfoFragment -> {
                ViewFlow.startChannelInfo(
                    bundleOf("is_channel" to isChannel, "viewFlowType" to viewFlowType)
                )
                true
            }
            else -> false
        }
    }
    
    override val isEnabled: Boolean
        // Enabled only when the top fragment of the nav host is not MainFragment; last() throws if
        // the host has no fragments.
        get() = (activityTemplate as BaseNavigation).navHostFragmentManager.fragments.last() !is MainFragment
    
    override fun switToolbar() = R.id.toolbar_chat
    
    override fun refresh() {
        suspendLaunchWhenResumedOnNullable({
            viewFlowViewModel.getNullableLastViewFlow(
                args.viewFlowType
            ) }) { viewFlowEntity ->
            if (viewFlowEntity?.chID?.isNotEmpty() == true) {
                viewFlowEntity.isChannel = isChannel
                openIdeaFromArguments()
                channelViewModel.objMutableLiveData.value = viewFlowEntity
                channelViewModel.getViewFlowObserver().value = viewFlowEntity
            }
        }
    }
    
    private fun openIdeaFromArguments() {
        val arguments = args.intentData ?: activity?.intent?.getBundleExtra("data")
        
        // The idea-list flag is removed after handling so a later refresh does not switch to the
        // ideas tab again.
        if (arguments?.get("open_idea_list") != null) {
            (arguments.get("open_idea_detail") as String?).let {
                val commentId = arguments.get("open_idea_detail_comment") as String? ?: ""
                
                // A non-empty idea detail id also selects the ideas tab (index 1), deferred until
                // resumed.
                if (it?.isNotEmpty() == true) {
                    launchWhenResumed {
                        requireView().findViewById<TabLayout>(R.id.chatTab)
                            .getTabAt(1)?.select()
                    }
                }
            }
            if (arguments.get("open_idea_list") != null) {
                requireView().findViewById<TabLayout>(R.id.chatTab).getTabAt(1)
                    ?.select()
            }
            arguments.remove("open_idea_list")
        }
    }
    
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?) =
        QuillEditorScreenBinding.inflate(inflater, parent)
    
    override fun initView() {
        super.initView()
        
        // For view flow type 5 the current view flow is stored in the history under this
        // fragment's toString(), the key isToggled() later looks up.
        if (viewFlowType == Const.VIEW_FLOW_TYPE.NOTIFICATION) {
            suspendLaunchWhenCreatedOnNullable(
                {
                    viewFlowViewModel.getNullableViewFlow(viewFlowType)
                },
                {
                    if (it != null) viewFlowViewModel.chatHistoryViewFlowEntity[this.toString()] = it
                })
        }
        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager_chatContainer)
        // State saving is off so the pager does not restore pages on its own; the initial tab is
        // selected explicitly below.
        viewPager.isSaveEnabled = false
        
        val adapter = ChatPagerAdapter(this)
        viewPager.adapter = adapter
        
        view?.addOnLayoutChangeListener(layoutChangeListener)
        requireView().findViewById<Barrier>(R.id.barr_arrchive)
            .addOnLayoutChangeListener(barrierLayoutListener)
        measureBottomOffset()
        
        val tabLayout = requireView().findViewById<TabLayout>(R.id.chatTab)
        tabLayout.visibility = if (isChannel) View.VISIBLE else View.GONE
        if (tabLayout.visibility == View.VISIBLE && SwitApplication.instance.isLowDensityTablet(requireContext())) {
            tabLayout.tabMode = TabLayout.MODE_AUTO
            tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        } else {
            // Without tabs (non-channel chats) swiping is disabled so the ideas page cannot be
            // reached.
            if (requireView().findViewById<TabLayout>(R.id.chatTab).visibility == View.GONE) {
                viewPager.isUserInputEnabled = false
            }
        }
        val tabLayoutMediator = TabLayoutMediator(
            requireView().findViewById<TabLayout>(R.id.chatTab),
            requireView().findViewById<ViewPager2>(R.id.viewPager_chatContainer)
        ) { tab, position ->
            if (position == 0) {
                // Position 0 is the chat page and any other position the ideas page; the same
                // mapping is used by the selection listener.
                tab.icon = requireContext().getDrawable(R.drawable.ricon_19)
                tab.text = getString(R.string.chatTab_chat)
            } else {
                tab.icon = requireContext().getDrawable(R.drawable.ricon_20)
                tab.text = getString(R.string.chatTab_ideas)
            }
        }
        tabLayoutMediator.attach()
        
        requireView().findViewById<TabLayout>(R.id.chatTab)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The editor panel collapses only on the chat tab when the archive bar is
                    // gone; otherwise it stays hidden.
                    var newPanelSlide = SheetState.HIDDEN
                    val position = tab?.position ?: 0
                    val chatFragment =
                        childFragmentManager.fragments.getOrNull(0) as? ChatFragment
                    val ideasFragment =
                        childFragmentManager.fragments.getOrNull(1) as? IdeasFragment
                    
                    if (position == 0) {
                        val archiveLay =
                            requireView().findViewById<ConstraintLayout>(R.id.archiveLay)
                        if (archiveLay.visibility == View.GONE) {
                            newPanelSlide = SheetState.COLLAPSED
                        }
                    }
                    val convertVw =
                        requireView().findViewById<ConstraintLayout?>(R.id.convertVw)
                    convertVw?.visibility = if (position == 0) View.VISIBLE else View.GONE
                    
                    if (position != 0) {
                        chatFragment?.resetConvertMode()
                        hideKeyBoard()
                    }
                    // While hidden, the co-write view is pushed one pixel below the archive bar or
                    // the measured bottom so it stays off screen; with no measurement yet (0) it
                    // is left alone.
                    if (newPanelSlide == SheetState.HIDDEN) {
                        val archiveLay =
                            requireView().findViewById<ConstraintLayout>(R.id.archiveLay)
                        if (archiveLay.visibility == View.VISIBLE) {
                            requireView().findViewById<ConstraintLayout?>(R.id.coWriteIdea)?.top =
                                archiveLay.top + 1
                        } else {
                            if (bottomOffset > 0) {
                                requireView().findViewById<ConstraintLayout?>(R.id.coWriteIdea)?.top =
                                    bottomOffset + 1
                            }
                        }
                    }
                    requireView().findViewById<EditorSlidingUpPanelLayout?>(R.id.ResizeFramIdeaRichEditor)?.panelState =
                        newPanelSlide
                    
                    chatFragment?.richEditor = newPanelSlide
                    // Only the visible page keeps its socket: the other page leaves and the shown
                    // one refreshes.
                    if (position == 0) {
                        ideasFragment?.leaveSocket()
                        chatFragment?.childRefresh()
                    } else {
                        chatFragment?.leaveSocket()
                        ideasFragment?.childRefresh()
                    }
                    
                    UiHelper.updateTabSelection(true, tab)
                }
                
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    UiHelper.updateTabSelection(true, tab)
                }
                
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    UiHelper.updateTabSelection(false, tab)
                }
            
            })
        
        // Selecting tab 0 runs the listener once so panel, socket and convert view start in the
        // chat state.
        requireView().findViewById<TabLayout>(R.id.chatTab).getTabAt(0)?.select()
        
        channelViewModel.liveData.observeResult(this) { channel ->
            if (channel != null) {
                val totalNotification = channel.unread ?: 0
                val totalIdeaNotification = channel.ideaUnread ?: 0
                val chatAlert =
                    requireView().findViewById<TabLayout>(R.id.chatTab)
                        .getTabAt(0)
                        ?.customView?.findViewById<View>(R.id.channelAlert)
                chatAlert?.visibility = if (totalNotification > 0) View.VISIBLE else View.GONE
                
                val ideaAlert =
                    requireView().findViewById<TabLayout>(R.id.chatTab)
                        .getTabAt(1)
                        ?.customView?.findViewById<View>(R.id.channelAlert)
                ideaAlert?.visibility = if (totalIdeaNotification > 0) View.VISIBLE else View.GONE
                
                setMenuIconVisibility(R.id.action_chatContainerFragment_to_chatInfoFragment, true)
                channel.chName.let {
                    if (!it.isNullOrEmpty()) {
                        setToolbarTitle(it)
                    }
                }
                // set subtitle as the number of members and, if any, guests
                val totalMember =
                    if (channel.chType == "group message") channel.membersCount else channel.members?.size
                        ?: 0
                // With no members the subtitle is left unchanged.
                if (totalMember > 0) {
                    // Guests are included in the total, so they are subtracted and the result
                    // floored at 0; e.g. 5 total with 2 guests shows "3 members · 2 guests".
                    var memberOnlyCount = totalMember - channel.guestCount
                    if (memberOnlyCount < 0) memberOnlyCount = 0
                    val memberMessage =
                        if (memberOnlyCount == 1) getString(R.string.title_one_member) else getString(R.string.title_num_members, memberOnlyCount)
                    val finalMessage =
                        if (channel.guestCount > 0) {
                            val guestMessage =
                                if (channel.guestCount == 1) getString(R.string.title_one_guest)
                                else getString(R.string.title_guests_number, channel.guestCount)
                            "$memberMessage · $guestMessage"
                        } else memberMessage
                    
                    setToolbarSubTitle(finalMessage)
                }
            }
        }
        
        // The pair holds convert mode on/off and the selected message count; in convert mode the
        // toolbar is swapped for the convert bar and paging is disabled.
        channelViewModel.getConvertLiveData().observe(this, Observer { p ->
            requireView().findViewById<LinearLayout>(R.id.toolbarLay).visibility =
                if (!p.first) View.VISIBLE else View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.convertModeLay).visibility =
                if (p.first) View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.tv_convert_num_selected_msg).text =
                p.second.toString() + " " + getString(R.string.title_selected_tab)
            requireView().findViewById<ViewPager2>(R.id.viewPager_chatContainer).isUserInputEnabled = !p.first && isChannel
            if (p.first) {
                // Entering convert mode hides the idea editor and moves the co-write view just
                // below the measured bottom.
                requireView().findViewById<ConstraintLayout?>(R.id.coWriteIdea)?.top = bottomOffset + 1
                requireView().findViewById<EditorSlidingUpPanelLayout?>(R.id.ResizeFramIdeaRichEditor)?.panelState = SheetState.HIDDEN
            }
        })
        
        requireView().findViewById<ImageView>(R.id.convertModeClose).onClick {
            (childFragmentManager.fragments.getOrNull(0) as? ChatFragment)?.resetConvertMode()
        }
        // Inside the main screen onResume does not refresh (isEnabled), so the stored channel that
        // the toolbar's title and subtitle show is read here.
        if (!isEnabled) suspendLaunchWhenResumedOnNullable({ viewFlowViewModel.getNullableLastViewFlow(args.viewFlowType) }) {
            if (it?.chID?.isNotEmpty() == true) {
                channelViewModel.isOnlyLocal = true
                channelViewModel.objMutableLiveData.value = it.apply { isChannel = this@ChatContainerFragment.isChannel }
            }
        }
    }
    
    /**
     * Listeners are removed before the view is destroyed because they capture this fragment and
     * would otherwise outlive it.
     */
    override fun onDestroyView() {
        view?.removeOnLayoutChangeListener(layoutChangeListener)
        view?.findViewById<Barrier?>(R.id.barr_arrchive)
            ?.removeOnLayoutChangeListener(barrierLayoutListener)
        super.onDestroyView()
    }
    
    override fun reselectFragment() {
        super.reselectFragment()
        // Reselecting this destination navigates up rather than reloading it.
        navigateUp()
    }
    
    override var layoutResource: Int?
        get() = layoutResId
        set(resId) {
            layoutResId = resId
        }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
