/*
 * Builds a channel info screen as one RecyclerView made of four adapters: channel details, a
 * member and guest count header, an invite row and the member list. refresh() posts the last
 * stored view flow to channelViewModel, and each successful channel state from
 * channelViewModel.liveData is bound through bindChannelHeader. The invite list's commit callback
 * then starts member loading. In channel mode that uses the workspace user list and
 * WorkspaceIdsObserver; otherwise the member adapter is fed from memberIdsLiveData. Per-row click
 * wiring happens in onViewHolderBind, and users picked through inviteLauncher are sent back to
 * channelViewModel.
 */
package io.swit.functions.channel

import android.app.Activity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.channel.ui.ChannelAdapter
import app.channel.ui.TextItemAdapter
import app.channel.ui.TitleRowAdapter
import app.channel.ui.UserProfileAdapter
import app.channel.ui.WorkspaceIdsObserver
import app.databinding.ChannelItemBinding3
import app.databinding.ItemListBinding
import app.databinding.TitleRowBinding
import app.databinding.UserProfileBinding4
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.utils.launchWhenCreatedOnNullable
import utils.runWhenAttached
import app.utils.onClick
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.functions.R
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.ChannelViewModel
import io.swit.viewmodels.ChatViewModel
import io.swit.viewmodels.IdsByWorkpspaceData
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChannelInfoFragment : BaseFragment(), ViewHolderFactory, ChoiceProvider, Toggleable, ViewHolderBindListener,
    StringSupplier {
    internal val viewFlowViewModel by viewModel<ViewFlowViewModel>()
    internal val workspaceViewModel by viewModel<WorkspaceViewModel>()
    internal val channelViewModel by viewModel<io.swit.viewmodels.ChannelViewModel>()
    internal val chatViewModel: ChatViewModel by viewModel<ChatViewModel>()
    private val accountUserViewModel by viewModel<AccountUserViewModel>()
    internal val userViewModel by viewModel<UserViewModel>()
    /**
     * The four adapters are joined in initView, and their order there fixes the row order on
     * screen.
     */
    private val channelInfoAdapter by lazy { ChannelAdapter(this) }
    private val headerAdapter by lazy { TextItemAdapter(this) }
    private val inviteAdapter by lazy { TitleRowAdapter(this) }
    internal val memberAdapter by lazy { UserProfileAdapter(this) }
    /**
     * Each new value replaces the getMemberUsers source in initView's switchMap, so only the
     * latest id set drives the member list.
     */
    internal val memberIdsLiveData = MutableLiveData<IdsByWorkpspaceData>()
    override var layoutResource: Int? = R.layout.item_list
    /**
     * Kept so the previous workspace source's observers can be removed before a new one is
     * attached; otherwise every channel reload would add one more WorkspaceIdsObserver.
     */
    private var workspaceUserLiveData: LiveData<List<User>>? = null
    /**
     * Used as the unit for member-row padding and the last row's bottom margin in
     * onViewHolderBind.
     */
    private val avatarSize by lazy { resources.getDimensionPixelSize(R.dimen.default_avatar_size) }
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment reaches STARTED.
     */
    internal val inviteLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result->
        onInviteResult(result)
    }

    /**
     * A null channel leaves every adapter, icon and click handler as it was.
     */
    private fun bindChannelHeader(it: ItemListBinding, channel: Channel?) {
        if (channel != null) {
            it.root.tag = channel
            val textRes = if (channel.isFavorite) {
                io.swit.functions.R.drawable.ic_bookmark_24px
            } else {
                io.swit.functions.R.drawable.ic_bookmark_border_24px
            };

            val tintRes = if (channel.isFavorite) {
                io.swit.functions.R.color.primary_text_color
            } else {
                io.swit.functions.R.color.secondary_text_color
            };

            // The bookmark menu item shows the favorite state with a filled, primary-tinted icon
            // or an outlined, secondary-tinted one.
            changeMenuIcon(io.swit.functions.R.id.menu_item_one, textRes)
            changeMenuColor(io.swit.functions.R.id.menu_item_one, tintRes)

            val isGroupMessage = channel.chType == "group message";
            // Group messages use the stored membersCount, and other types count the members list,
            // with 0 when it is null.
            val membersCount = if (isGroupMessage) {
                channel.membersCount
            } else {
                channel.members?.size ?: 0
            }
            // Guests are taken out of the member figure and the result is clamped at 0. For
            // example, 5 members with 2 guests gives a label for 3 members plus a guest label for
            // 2, while 1 member with 3 guests gives 0.
            var memberLabelId = membersCount - channel.guestCount
            if (memberLabelId < 0) memberLabelId = 0
            val labelMembers = if (memberLabelId == 1) {
                getString(io.swit.base.R.string.member_count_1)
            } else {
                getString(
                    io.swit.base.R.string.member_count,
                    memberLabelId
                )
            }

            val countText = if (channel.guestCount > 0) {
                val guestText = if (channel.guestCount == 1) {
                    getString(io.swit.base.R.string.guest_count_1)
                } else {
                    getString(
                        io.swit.base.R.string.guest_count_lower,
                        channel.guestCount
                    )
                }
                "$labelMembers \u00b7 $guestText"
            } else {
                labelMembers
            }
            // The header adapter always holds exactly one text row.
            val countLabels = listOf(countText)
            headerAdapter.submitList(countLabels);

            val isUserGuest = User.isCurrentGuest()
            // direct message, oto, me and dfl types are not treated as channels, so the invite row
            // appears only for other types and only for non-guest users.
            val isChannel = !listOf(
                "direct message",
                "oto", "me", "dfl"
            ).contains(channel.chType)
            val isInviteVisible = isChannel && !isUserGuest;

            val channels = listOf(channel)
            channelInfoAdapter.submitList(channels)
            if (isInviteVisible) {
                // onChannelLoaded runs from the commit callback in both branches, so member
                // loading starts after the invite row has settled. It runs again on every
                // successful channel emission.
                inviteAdapter.submitList(channels) { onChannelLoaded(channel) }
            } else {
                inviteAdapter.submitList(emptyList()) { onChannelLoaded(channel) }
            }

            // isInvisible keeps the leave button's space in the layout for dfl and me types.
            it.leaveView.isInvisible =
                channel.chType == "dfl" || channel.chType == "me";
            // && binds tighter than ||. Group messages therefore always get the exit icon; other
            // types get it only in channel mode when not direct, and the delete icon otherwise.
            val leaveResId = if (isChannelMode() && !channel.isDirect || isGroupMessage) {
                io.swit.functions.R.drawable.ic_exit_to_app_24px
            } else {
                io.swit.functions.R.drawable.ic_delete_24px
            }
            it.leaveView.setImageResource(leaveResId)
            it.leaveView.onClick(
                ChannelInfoActionHandler(
                    this,
                    channel
                )
            )
            // Only the pushType values "not" and "nothing" show the muted icon; any other value,
            // including null, shows the default one.
            val notificationIconId = when (channel.pushType) {
                "not", "nothing" -> {
                    io.swit.functions.R.drawable.ic_notifications_off_24px
                }
                else -> {
                    io.swit.functions.R.drawable.ic_notifications_none_24px
                }
            }
            it.alarmView.setImageResource(notificationIconId)
            it.alarmView.onClick(ChannelNotificationAction(this, channel))
        }
    }

    override fun initView() {
        super.initView()
        // All adapters start empty so the screen shows nothing until the first channel state
        // arrives.
        channelInfoAdapter.submitList(emptyList())
        inviteAdapter.submitList(emptyList())
        headerAdapter.submitList(emptyList())

        memberAdapter.submitList(null)
        baseBinding?.let {
            if (it is ItemListBinding) {
                // With no item animator, updates such as the member observer's full refresh redraw
                // without change animations.
                it.list.itemAnimator = null
                it.list.adapter = ConcatAdapter(
                    channelInfoAdapter,
                    headerAdapter,
                    inviteAdapter,
                    memberAdapter
                )
            }
        }

        // Only OnSuccess states are handled, and their response must be a Channel or null; loading
        // and error states leave the screen untouched.
        channelViewModel.liveData.observe(this) { state ->
            if (state is ResultState.OnSuccess) {
                baseBinding?.let {
                    if (it is ItemListBinding) {
                        val channel = state.response as Channel?
                        bindChannelHeader(it, channel);
                    }
                }
            }
        }
        // Results are ignored in channel mode, where onChannelLoaded fills the member list
        // instead.
        memberIdsLiveData.switchMap {
            accountUserViewModel.getMemberUsers(it.ids)
        }.observe(this) {
            if (!isChannelMode()) {
                // A full refresh after the commit rebinds every member row, so the first and last
                // row styling in onViewHolderBind is recomputed when positions shift, even for
                // rows the diff left unchanged.
                memberAdapter.submitList(it, Runnable { memberAdapter.notifyDataSetChanged() })
            }
        }
        refresh()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The click is deferred through runWhenAttached to MenuItemClickAction, and the superclass
        // result is returned no matter what that action does.
        runWhenAttached(MenuItemClickAction(item, this))
        return super.onOptionsItemSelected(item)
    }

    /**
     * Outside channel mode members are requested only while the fragment is added; when it is not
     * added, nothing is loaded.
     */
    private fun onChannelLoaded(channel: Channel) {
        if (isChannelMode()) {
            // A null workspace id becomes "" and null members become an empty list.
            val data = IdsByWorkpspaceData(
                channel.wsID ?: "",
                channel.members ?: emptyList()
            )
            if (isChannelMode()) {
                // Detaching the old source first keeps a previous workspace list from still
                // driving its observer.
                workspaceUserLiveData?.removeObservers(this)
                workspaceUserLiveData =
                    userViewModel.getWorkspaceUserList(data.wsID)
                workspaceUserLiveData!!.observe(this, WorkspaceIdsObserver(
                    this, data))
            }
        } else if (isAdded) {
            accountUserViewModel.requestMemberUsers(
                channel.chID,
                callback = MembersLoadedHandler(
                    this, channel
                )
            )
        }
    }

    /**
     * Dispatches on the holder and item type together; unmatched pairs and views without a data
     * binding are left alone.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when {
            holder is ChannelAdapter.ChannelViewHolder && _item is Channel -> {
                val it = DataBindingUtil.getBinding<ChannelItemBinding3>(holder.itemView)
                it?.let {
                    with(it) {
                        nameView.onClick(ChannelTitleNavigation(_item, this@ChannelInfoFragment))
                        subtitleView.onClick(ChannelDescNavigation(_item, this@ChannelInfoFragment))
                        pinMessageView.onClick(ChannelSettingsNavigation(this@ChannelInfoFragment))
                        filesView.onClick(NavigateToChannelSettingAction(_item, this@ChannelInfoFragment))
                        // The in-apps entry and its divider are hidden for oto and me types and
                        // whenever the screen is not in channel mode.
                        inAppsView.isGone = _item.chType == "oto" ||
                                _item.chType == "me" || !isChannelMode()
                        dividerView.isGone = inAppsView.isGone;
                        inAppsView.onClick(NavigateToChannelInfoAction(_item))
                        settingView.onClick(NavigateToChannelMembersAction(this@ChannelInfoFragment))
                        // Null workspace or manager ids are looked up as empty strings.
                        val mgrUserName = UserViewModel.findUser(_item.wsID.orEmpty(), _item.mgrUserId.orEmpty()).userName
                        timeView.text = "Host. $mgrUserName"
                    }
                }
            }
            holder is TitleRowAdapter.TitleRowViewHolder && _item is Channel -> {
                val it = DataBindingUtil.getBinding<TitleRowBinding>(holder.itemView)
                it?.let {
                    it.inviteView.onClick(
                        InviteMembersAction(
                            this@ChannelInfoFragment,
                            _item
                        )
                    )
                }
            }
            holder is UserProfileAdapter.UserProfileViewHolder && _item is User -> {
                val it = DataBindingUtil.getBinding<UserProfileBinding4>(holder.itemView)

                it?.let {
                    // The channel comes from the details row. Before the first load that list is
                    // empty, so permission and clicks are skipped, but row styling below is still
                    // applied.
                    val channel = channelInfoAdapter.currentList?.firstOrNull()
                    if (channel != null) {
                        val wsID = channel.wsID.orEmpty()
                        val mgrUserModel = UserViewModel.findUser(wsID, User.getCurrentUserID())
                        val mgrUserId = channel.mgrUserId
                        val userId = _item.userID
                        val isGroupDm = channel.chType in listOf(
                            "group message",
                            "direct message", "oto"
                        )
                        // The current user is looked up in the channel's workspace. Admins get the
                        // permission for any non-DM, non-group channel when the row is not the
                        // manager; non-admins also need channel.isManager. For example, a
                        // non-admin manager viewing another member of a regular channel gets true,
                        // while anyone on a "group message" gets false.
                        val permission = if (mgrUserModel.isAdmin) {
                            !isGroupDm && mgrUserId != userId
                        } else {
                            channel.isManager &&
                                    !isGroupDm && mgrUserId != userId
                        }
                        it.avatarImage.isVisible = permission
                        it.avatarImage.onClick(UserProfileDialogOpener(this, _item, channel))
                        it.root.onClick(ChannelInfoAnalyticsEvent(_item, channel, this))
                    }

                    // For a single member both isFirst and isLast are true.
                    val isLast = memberAdapter.currentList?.indexOf(_item) ==
                            (memberAdapter.currentList?.size ?: 0) - 1
                    val isFirst = memberAdapter.currentList?.indexOf(_item) == 0
                    // The Triple holds top and bottom padding, a background and a bottom margin.
                    // The rounded top applies only when there is no invite row and the row is
                    // first. With avatarSize 40, a lone member gets 40 px padding on both sides,
                    // the stroke background and a 160 px bottom margin.
                    val pair = if (inviteAdapter.currentList.isEmpty() && isFirst) {

                        if (isLast) {
                            Triple(Pair(avatarSize, avatarSize), R.drawable.stroke_background, avatarSize * 4)
                        } else {
                            Triple(Pair(avatarSize, 0), R.drawable.recycler_view_background_top, 0)
                        }
                    } else {
                        if (isLast) {
                            Triple(Pair(0, avatarSize), R.drawable.recycler_view_background_bottom, avatarSize * 4)
                        } else {
                            Triple(Pair(0, 0), R.color.recycler_view_background, 0)
                        }
                    }
                    val topPadding = pair.first.first
                    val bottomPadding = pair.first.second
                    val bgRes = pair.second
                    val bottomSize = pair.third
                    it.root.setPadding(0, topPadding, 0, bottomPadding)
                    it.root.setBackgroundResource(bgRes)
                    // The params are reassigned so the new margin takes effect.
                    val layoutParams = it.root.layoutParams as RecyclerView.LayoutParams
                    layoutParams.bottomMargin = bottomSize
                    it.root.layoutParams = layoutParams
                }
            }
        }

    }

    override val text2: String get() = getString(if (isChannelMode()) {
        io.swit.functions.R.string.manager_role
    } else {
        io.swit.functions.R.string.mob_chat_info
    })

    /**
     * Defaults to channel mode when there are no arguments or the flag is absent.
     */
    internal fun isChannelMode(): Boolean = arguments?.getBoolean("is_channel", true) ?: true

    /**
     * Falls back to the CHANNEL view flow type in the same way.
     */
    internal val viewFlowType: Int get() = arguments?.getInt("viewFlowType", Const.VIEW_FLOW_TYPE.CHANNEL) ?: Const.VIEW_FLOW_TYPE.CHANNEL

    /**
     * Null when there is no binding or it is not an ItemListBinding.
     */
    internal val channelBinding: ItemListBinding? get() = baseBinding as? ItemListBinding

    /**
     * Runs on the IO dispatcher. The message delete and the view-flow reset can each be switched
     * off on their own, and both run by default; the activity is finished afterwards.
     */
    internal fun launchTask(channelId: String?, deleteMsg: Boolean = true, resetViewFlow: Boolean = true) {
        // Runs in lifecycleScope, so the work is cancelled when the fragment's lifecycle is
        // destroyed; a null channel id is passed on as an empty string.
        lifecycleScope.launch(Dispatchers.IO) {
            LeaveChannelCoroutine(deleteMsg, this@ChannelInfoFragment, channelId.orEmpty(), resetViewFlow).execute()
        }
    }

    override val choices: Array<Int> get() = arrayOf(io.swit.functions.R.menu.bookmark)

    override val isToggled: Boolean get() = true


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * initView and channelBinding both cast baseBinding to the ItemListBinding created here.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?):ViewBinding  =
        ItemListBinding.inflate(inflater, parent)

    /**
     * A null view flow is ignored, so the screen keeps whatever it currently shows.
     */
    override fun refresh() {
        launchWhenCreatedOnNullable({
            viewFlowViewModel.getNullableLastViewFlow(viewFlowType)
        }) {
            if (it != null) {
                channelViewModel.objMutableLiveData.postValue(it)
            }
        }
    }

    /**
     * Invites are sent only for RESULT_OK with a SELECTED_USERS list while the current state holds
     * a successful channel; if any of these is missing, nothing happens.
     */
    private fun onInviteResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                intent.getParcelableArrayListExtra<User>("SELECTED_USERS")?.let { users ->
                    channelViewModel.liveData.value?.let { state ->
                        if (state is ResultState.OnSuccess) {
                            val channel = state.response as Channel?
                            channel?.let {
                                channelViewModel.inviteValviDex(channel.chID,
                                    users.map { u -> u.userID },
                                    UserActionListUpdater(this, channel))
                            }
                        }
                    }
                }
            }
        }
    }
}
