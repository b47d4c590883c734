/*
 * Shows the pinned messages of a channel or direct-message room as a swipeable list with skeleton,
 * empty and pull-to-refresh states. initView reads the channel flag and view-flow type from the
 * arguments and configures both view models. It then feeds the channel ID of the last view flow
 * into the pin view model, whose list LiveData drives the adapter and decides which state is
 * visible. Row binding turns off every click in a row and turns on only the action button and the
 * row itself. These open the unpin confirmation, navigate to the message, or show a bottom sheet.
 */
package io.swit.functions.channel.chat

import chat.ChatListAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import app.binding.DialogFactory
import app.binding.HorizontalDividerDecoration
import app.binding.SwipeActionCallback
import app.binding.ViewHolderBindListener
import app.ui.callbacks.Toggleable
import app.dialog.ViewFlow
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.database.model.UserChat
import io.swit.viewmodels.ChatViewModel
import io.swit.viewmodels.PinChatViewModel
import io.swit.viewmodels.ViewFlowViewModel
import app.utils.onClick
import ui.listeners.bindLongClick
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.dpToPx
import app.utils.launchWhenCreatedOnNullable

class PinListFragment : BaseFragment(), Toggleable, ViewHolderBindListener {

    override var layoutResource: Int? = R.layout.fragment_pin_list
    internal val chatViewModel by viewModel<ChatViewModel>()
    private val viewFlowViewModel by viewModel<ViewFlowViewModel>()
    private val pinChatViewModel by viewModel<PinChatViewModel>()
    private lateinit var adapter: ChatListAdapter
    /**
     * Built lazily when initView first uses it, once the fragment has a context. It allows only
     * left swipes on pinItemForeground, with a threshold of 72 dp taken from spacingProvider.
     */
    private val decoration by lazy {
        SwipeActionCallback(
            R.id.pinItemForeground,
            ItemTouchHelper.LEFT
        ).apply { this.updateSwipeThreshold(spacingProvider) }
    }
    /**
     * True for channels and false for direct messages, and true when the argument is missing. It
     * selects both the empty-state text and the form of the navigation link.
     */
    private var channelMode = true

    /**
     * Disable clicks on all child views recursively
     */
    private fun disableClicksRecursive(view: View) {
        // Disable clicks on this view
        view.isClickable = false

        // Handle ViewGroup children (containers)
        if (view is ViewGroup) {
            // Walks depth-first, so views at any depth become non-clickable. Only isClickable is
            // reset, so views that are switched back on later keep their listeners.
            for (child in view.children) {
                disableClicksRecursive(child)
            }
        }
    }


    override fun initView() {
        super.initView()
        // Get arguments from bundle
        channelMode = arguments?.getBoolean("is_channel", true) ?: true
        
        // Configure ChatViewModel based on input (channel or DM)
        chatViewModel.isChannel = channelMode
        // The same flag marks the pin source as a workspace view flow for channels and not for
        // DMs.
        pinChatViewModel.isWorkSpaceViewFlow = channelMode
        
        // Get the channel ID to load pins from
        launchWhenCreatedOnNullable({
            // A missing argument falls back to the channel view-flow type. A null result leaves
            // the pin view model without a channel ID.
            viewFlowViewModel.getLastViewFlow(arguments?.getInt("viewFlowType",Const.VIEW_FLOW_TYPE.CHANNEL) ?: Const.VIEW_FLOW_TYPE.CHANNEL)
        }) {
            if (it != null){
                pinChatViewModel.objMutableLiveData.setValue(it.chID)
            }
        }


        // The adapter gets the same view-flow type and this fragment, which implements
        // ViewHolderBindListener.
        adapter = ChatListAdapter(this, arguments?.getInt("viewFlowType",Const.VIEW_FLOW_TYPE.CHANNEL)?: Const.VIEW_FLOW_TYPE.CHANNEL)
        pinRecycler.layoutManager = LinearLayoutManager(requireContext())
        pinRecycler.adapter =adapter
        pinRecycler.addItemDecoration(
            HorizontalDividerDecoration(
                this.resources.getDimension(R.dimen.var_0_5x),
                ContextCompat.getColor(requireContext(), R.color.var_color_divider),
                true
            )
        )
        ItemTouchHelper(decoration).attachToRecyclerView(pinRecycler)
        // Any touch on the list first closes a pending swiped row. Returning false lets the
        // recycler still handle the touch.
        pinRecycler.setOnTouchListener { _, _ ->
            decoration.resetPendingItem(pinRecycler, false)
            false
        }

        // Observe remote sync to hide skeleton after sync completes
        pinChatViewModel.remoteSyncObserver.observe(this) { _ ->
            clPinSkeletonLay.visibility = View.GONE
            // The emitted value is ignored, so a sync that produces no new list still ends the
            // skeleton and the spinner. The distinctUntilChanged list below would not react to
            // such a sync.
            shimmer.stopShimmer()
            root_swipe_refresh.isRefreshing = false
        }

        // Observe pin list with loading and empty state handling
        Transformations.distinctUntilChanged(pinChatViewModel.liveData).observeResult(this) { pinList ->
                val hasData = pinList != null && !pinList.isEmpty()
                // Hide loading skeleton when data is present
                if (hasData) {
                    // A null or empty list leaves the skeleton alone, so the sync observer has to
                    // hide it.
                    clPinSkeletonLay.visibility = View.GONE
                    shimmer.stopShimmer()
                }
                // For example, null or [] shows clPinEmpty and hides the recycler, while any pins
                // do the reverse.
                clPinEmpty.visibility =
                    if (hasData) View.GONE else View.VISIBLE
                pinRecycler.visibility =
                    if (hasData) View.VISIBLE else View.GONE

                adapter.submitList(pinList)
                // Stop SwipeRefreshLayout when data loading completes
                root_swipe_refresh.isRefreshing = false
        }
        // Pull-to-refresh and the empty-state button follow the same steps: show the skeleton,
        // start the shimmer, then reload.
        root_swipe_refresh.setOnRefreshListener {
            clPinSkeletonLay.visibility = View.VISIBLE
            shimmer.startShimmer()
            refreshPinData()
        }

        // Button refresh click implementation
        btnPinEmptyRefresh.onClick {
            clPinSkeletonLay.visibility = View.VISIBLE
            shimmer.startShimmer()
            // Reload pin data
            refreshPinData()
        }

        // Set static text for empty state message
        tv_no_data.setText(R.string.no_data_title)
        // Only the message line depends on channelMode; the title is the same for both.
        tv_msg_no_data.setText(if (channelMode) {
            R.string.pinned_no_data_message_channel
        } else {
            R.string.pinned_no_data_message_dm
        })
    }

    /**
     * Reports toggled whatever the state.
     */
    override val isToggled: Boolean get() = true

    override fun refresh() {
        refreshPinData()
    }


    internal fun refreshPinData() {
        pinChatViewModel.refreshLiveData()
    }

    private fun showPinOptions(chat: UserChat) {
        // The dialog is built only while the fragment has a context; otherwise the chain yields
        // null and nothing is shown.
        this.context?.let { DialogFactory.createDialog(it, R.string.message_pin_popup_title, R.string.pin_delete_confirmation) }
            ?.apply {
                setOnConfirmListener { _, _ ->
                    // Unpins this chat in its channel or room, then refreshes the list.
                    chatViewModel.setPin(chat.chID ?: "", chat.msgID, false)
                    // The reload is requested as soon as setPin returns.
                    refresh()
                }
                show()
            }
    }

    /**
     * Every bound item is cast to UserChat, so any other item type throws ClassCastException.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        val chat = _item as UserChat
        /*** get view (holder) from swipe layout and disable its clicks ***/
        // Get the item view from holder
        val itemView = holder.itemView

        // Disable ALL clickable children within ConstraintLayout
        disableClicksRecursive(itemView)

        // Re-enable the views that stay clickable:
        // the "more" menu button
        itemView.findViewById<TextView>(R.id.btnAction).apply {
            isClickable = true
            onClick {
                showPinOptions(chat)
                // Each action on a row ends by resetting this holder's swipe state.
                decoration.resetItemView(holder, true)
            }
        }

        // the row itself
        itemView.findViewById<ConstraintLayout>(R.id.layout_pin_chat_row).apply {
            isClickable = true
            onClick {
                // Handle item click - navigate to pinned message
                val activity = activity ?: return@onClick
                // Channels link as "chat" with the workspace, channel and message IDs. DMs link as
                // "valvidex" with only the channel and message IDs. A null channel ID becomes "".
                ViewFlow.handleNotificationLink(
                    if (channelMode) "chat" else "valvidex",
                    if (channelMode) listOf(
                        chat.wsID,
                        chat.chID ?: "",
                        chat.msgID
                    ) else listOf(chat.chID ?: "", chat.msgID),
                    activity,
                    false
                )
                decoration.resetItemView(holder, true)
            }
            bindLongClick {
                // The only handled menu item, delete, leads to the same unpin confirmation as the
                // action button.
                BottomSheetMenu(
                    requireContext(),
                    R.menu.bottom_sheet_option_forward
                ).apply {
                        this.setOnItemClick { _, itemId ->
                            if(itemId == R.id.bottom_sheet_menu_delete){
                                showPinOptions(chat)
                            }
                        }
                        setItemTints(listOf(R.color.main))
                        setDangerItems(R.id.bottom_sheet_menu_delete)
                    }
                    .build(R.drawable.ic_delete)
                    .show()
                decoration.resetItemView(holder, true)

            }
        }

        // Restore the swiped item to its original layout
        decoration.restoreItem(holder)
    }

    companion object {
        const val NO_VALUE = 0
    }

    // Swipe threshold in pixels
    private val spacingProvider by lazy { dpToPx(72) }

}

// View lookups that the kotlin-android-extensions plugin generated for fragment_pin_list
private val androidx.fragment.app.Fragment.btnPinEmptyRefresh get() = requireView().findViewById<View>(R.id.btnPinEmptyRefresh)
/**
 * Each access calls requireView and findViewById again without caching. These lookups throw when
 * no fragment view exists.
 */
private val androidx.fragment.app.Fragment.clPinEmpty get() = requireView().findViewById<View>(R.id.clPinEmpty)
private val androidx.fragment.app.Fragment.clPinSkeletonLay get() = requireView().findViewById<View>(R.id.clPinSkeletonLay)
private val androidx.fragment.app.Fragment.pinRecycler get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.pinRecycler)
private val androidx.fragment.app.Fragment.root_swipe_refresh get() = requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.root_swipe_refresh)
private val androidx.fragment.app.Fragment.shimmer get() = requireView().findViewById<com.facebook.shimmer.ShimmerFrameLayout>(R.id.shimmer)
private val androidx.fragment.app.Fragment.tv_msg_no_data get() = requireView().findViewById<TextView>(R.id.tv_msg_no_data)
private val androidx.fragment.app.Fragment.tv_no_data get() = requireView().findViewById<TextView>(R.id.tv_no_data)
