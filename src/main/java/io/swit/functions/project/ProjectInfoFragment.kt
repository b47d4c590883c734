/*
 * Shows one project's details in a single RecyclerView that stacks four adapters: the project
 * card, a member and guest count header, a guest-only row, and the workspace user list. refresh()
 * loads the last view flow on the IO dispatcher and posts a ProjectData to ProjectViewModel. Each
 * successful project result reaches bindProject, which stores the Project as the root view's tag,
 * updates the heart menu item, fills the adapters and subscribes to the workspace user list.
 * onViewHolderBind then wires each row's clicks, and user rows read the project back from that
 * root tag. Until bindProject has run, the heart menu and the user rows' profile menus do nothing.
 */
package io.swit.functions.project

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.databinding.EmptyLayoutBinding
import app.databinding.ImageRecyclerBinding
import app.databinding.ProjectBindingBase
import app.databinding.UserCardBinding2
import app.project.glue.ProjectInfoFragmentArgs
import app.adapter2.StringAdapter
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.Project
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SimpleAccountUser
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.User
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.AppViewModel
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.IdsByWorkpspaceData
import io.swit.viewmodels.ProjectData
import io.swit.viewmodels.ProjectViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.sydabex.ProjectAdapter2
import app.sydabex.ProjectListAdapter
import app.sydabex.UserAdapter
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import app.binding.ViewHolderBindListener
import app.utils.suspendLaunchWhenCreatedOnNullable
import app.utils.onClick
import app.intent.build
import io.swit.functions.setting.SettingsActivity
import utils.vibrateTick

/**
 * The fragment passes itself to each adapter it creates, and onViewHolderBind handles holders of
 * those adapters' row types.
 */
class ProjectInfoFragment : BaseFragment(), ViewHolderFactory, ChoiceProvider, Toggleable, ViewHolderBindListener {
    internal val viewFlowViewModel: ViewFlowViewModel by viewModel()
    private val appViewModel: AppViewModel by viewModel()
    internal val workspaceViewModel: WorkspaceViewModel by viewModel()
    internal val projectViewModel: ProjectViewModel by viewModel()
    internal val userViewModel: UserViewModel by viewModel()
    internal val companyViewModel: CompanyViewModel by viewModel()
    override var layoutResource: Int? = R.layout.image_recycler
    internal val navArgs : ProjectInfoFragmentArgs by navArgs()
    /**
     * Empty until bindProject stores the bound project's wsID; user rows use it to look up the
     * current user's record in that workspace.
     */
    private var workspaceId = ""
    /**
     * Kept so that the previous project's user list observers can be removed before a new one is
     * subscribed; null before the first bind.
     */
    private var workspaceUserList: LiveData<List<User>>? = null
    private val headerAdapter: StringAdapter by lazy {
        StringAdapter(this)
    }
    private val memberAdapter: ProjectAdapter2 by lazy {
        ProjectAdapter2(this)
    }
    private val guestAdapter: ProjectListAdapter by lazy {
        ProjectListAdapter(this)
    }
    internal val userAdapter: UserAdapter by lazy {
        UserAdapter(this)
    }
    /**
     * Lazy because resources can only be read once the fragment is attached; this is the base unit
     * for row padding and for the last row's bottom margin.
     */
    private val dividerSize by lazy {
        resources.getDimensionPixelSize(R.dimen.line_padding)
    }

    /**
     * Null whenever baseBinding is not an ImageRecyclerBinding, so every use below either
     * null-checks it or asserts it.
     */
    private val binding: ImageRecyclerBinding?
        get() = baseBinding as? ImageRecyclerBinding

    /**
     * The single menu holds the heart item that onOptionsItemSelected handles and bindProject
     * recolours.
     */
    override val choices: Array<Int> get() = arrayOf(R.menu.top_heart)

    override val isToggled: Boolean get() {
        return true
    }

    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return ImageRecyclerBinding.inflate(inflater, group)
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created; a cancelled or null result leaves the screen unchanged.
     */
    internal val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult? ->
            if (activityResult?.resultCode == Activity.RESULT_OK) {
                refresh()
            }
        }

    override fun initView() {
        super.initView()
        // A List<Nothing> fits every adapter's element type, so one empty list clears three
        // adapters.
        val emptyList = emptyList<Nothing>()
        headerAdapter.submitList(emptyList)
        guestAdapter.submitList(emptyList)
        memberAdapter.submitList(emptyList)
        // This adapter is cleared with null, which is why its currentList is read with safe calls
        // further down.
        userAdapter.submitList(null)
        // The argument order is the on-screen order: project card, header text, guest-only row,
        // then users.
        ConcatAdapter(memberAdapter, headerAdapter, guestAdapter, userAdapter).also {
            binding?.recyclerView?.run {
                itemAnimator = null
                adapter = it
            }
        }
        // Only OnSuccess is handled; any other state leaves the last bound project on screen.
        projectViewModel.liveData.observe(viewLifecycleOwner) {
            when (it) {
                is ResultState.OnSuccess -> binding?.run {
                    bindProject(this@ProjectInfoFragment, this, it.response as Project?)
                }
                else -> {}
            }
        }

        // Loads the project once when the view is set up; the activity result launcher calls
        // refresh again on RESULT_OK.
        refresh()

    }

    override fun refresh() {
        // The last view flow is loaded on the IO dispatcher, so the result must be delivered with
        // postValue; setting the value directly is only allowed on the main thread.
        // The view model is created here, on the main thread; the block below runs on a background thread.
        val viewFlowViewModel = viewFlowViewModel
        val projectViewModel = projectViewModel
        CoroutineScope(Dispatchers.IO).launch {
            val viewFlow = viewFlowViewModel.getLastViewFlow(navArgs.viewFlowType)
            projectViewModel.objMutableLiveData.postValue(ProjectData(viewFlow, viewFlow.prjID))
        }
    }


    /**
     * The heart item still returns true when no Project is tagged yet, so the click is consumed
     * without any bookmark call.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.heart -> {
                CoroutineScope(Dispatchers.IO).launch {
                    val viewFlow = viewFlowViewModel.getLastViewFlow(navArgs.viewFlowType)
                    (binding?.root?.tag as? Project)?.let {
                        // Passes the project's current isFavorite; the icon only changes when a
                        // new project result is bound.
                        projectViewModel.setBookmark(viewFlow.wsDomain, it.prjID, it.isFavorite)
                    }
                }
                true
            }

            else -> false
        }
    }

    /**
     * Every view update happens inside the null check, so a null project leaves the screen as it
     * was.
     */
    private fun bindProject(fragment: ProjectInfoFragment, binding: ImageRecyclerBinding, it: Project?) {
        it?.let { prj ->
            fragment.workspaceId = prj.wsID
            binding.root.tag = prj
            // Red with a filled heart for favourites, white with an outlined heart otherwise.
            fragment.changeMenuColor(R.id.heart,
                if (prj.isFavorite) R.color.red else R.color.white
            )
            fragment.changeMenuIcon(R.id.heart,
                if (prj.isFavorite) R.drawable.ic_baseline_favorite_24 else R.drawable.ic_baseline_favorite_border_24
            )

            // Members exclude guests: 5 members with 2 guests gives 3; if guestCount exceeds the
            // member list size, the count is clamped to 0.
            var memberCount = prj.members.size - prj.guestCount
            memberCount = if (memberCount >= 0) memberCount else 0
            // Exactly one member uses the string without a count; any other count, including 0, is
            // formatted into the plural string.
            val members = (if (memberCount == 1) fragment.getString(R.string.invitation_members_cnt) else {
                fragment.getString(R.string.invitation_members, memberCount)
            })
            // With guests present, the guest text is appended after the member text, separated by
            // " · ", for example members text plus " · " plus guest text.
            val headerText = if (prj.guestCount > 0) {
                val guest = if (prj.guestCount == 1) {
                    fragment.getString(R.string.setting_members_guest_header)
                } else {
                    fragment.getString(R.string.setting_members_guest, prj.guestCount)
                }
                StringBuilder(members).append(" · ").append(guest).toString()
            } else {
                members
            }

            fragment.headerAdapter.submitList(listOf(headerText))
            // The same one-item list feeds the card adapter and the guest-only row, which is
            // emptied when the current user is a guest.
            listOf(prj).run {
                fragment.memberAdapter.submitList(this)
                fragment.guestAdapter.submitList(if (User.isCurrentGuest()) emptyList() else this) {
                    // Re-observe the workspace users of the shown project once the list is committed
                    val data = IdsByWorkpspaceData(prj.wsID, prj.members)
                    // Without removing the old observers, a previously bound project's user list
                    // would keep pushing users into the shared user adapter.
                    fragment.workspaceUserList?.removeObservers(fragment)
                    fragment.workspaceUserList = fragment.userViewModel.getWorkspaceUserList(data.wsID)
                    fragment.workspaceUserList!!.observe(fragment) { users ->
                        WorkspaceUsersPagingBinder(fragment, data).invoke(users)
                    }
                }
            }

            binding.leaveView.onClick {
                LeaveProjectCheck(prj, fragment).invoke()
            }

            // The alarm icon depends only on whether pushType equals "not"; the click runs the
            // notification toggle for this project.
            binding.alarmView.setImageResource(if (prj.pushType == "not") R.drawable.ic_alarm_on
            else R.drawable.ic_alarm_off)
            binding.alarmView.onClick {
                ToggleNotificationAction(fragment, prj).invoke()
            }
        }
    }

    /**
     * The sheet is attached to the fragment's root view, so this must only run while the view
     * exists, because binding is asserted non-null.
     */
    private fun showMemberMenu(fragment: ProjectInfoFragment, project: Project, user: User) {
        val context: Context = fragment.requireContext()
        BottomSheetMenu(context, 2131558522, fragment.binding!!.root as ViewGroup, ProjectMemberSheetInit(user, project, fragment))
    }

    internal fun onProfileMenuClick(fragment: ProjectInfoFragment, project: Project, user: User) {
        // The view flow lookup is passed as the loader, but the callback ignores its value and
        // only opens the member sheet.
        fragment.suspendLaunchWhenCreatedOnNullable({ fragment.viewFlowViewModel.getLastViewFlow(fragment.navArgs.viewFlowType) }) {
            showMemberMenu(fragment, project, user)
        }
    }

    /**
     * Dispatches on both the holder type and the item type; any other pairing is left unbound.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when {
            holder is ProjectAdapter2.ProjectViewHolder && _item is Project -> {
                DataBindingUtil.getBinding<ProjectBindingBase>(holder.itemView)?.run {
                    settingView.vibrateTick {
                        OpenProjectSettingsAction(this@ProjectInfoFragment, _item).invoke()
                    }
                    filesView.vibrateTick {
                        // The project's file box: the settings host opened at ViewFilesFragment, filtered by prj_id.
                        activityResultLauncher.launch(build(requireContext(), SettingsActivity::class.java, "data" to bundleOf(
                            "start_destination" to R.id.fileBoxFragment, "prj_id" to _item.prjID, "wsID" to _item.wsID,
                            "isFromCh" to false, "isFromProject" to true, "viewFlowType" to navArgs.viewFlowType)))
                    }
                    inAppsView.vibrateTick {
                        // The project's apps: the settings host opened at ViewAppsFragment for this project.
                        activityResultLauncher.launch(build(requireContext(), SettingsActivity::class.java, "data" to bundleOf(
                            "start_destination" to R.id.viewAppsFragment, "id" to _item.prjID, "name" to _item.prjName,
                            "isArch" to _item.isArchive, "isFromCh" to false, "isFromProject" to true, "viewFlowType" to navArgs.viewFlowType)))
                    }
                    // The apps button is shown only when the company loader returns a non-null
                    // company.
                    this@ProjectInfoFragment.suspendLaunchWhenCreatedOnNullable({ setHeaderCompanyLoader(this@ProjectInfoFragment) }) { company ->
                        inAppsView.visibility = if (company != null) View.VISIBLE else View.GONE
                    }
                    // The owner is looked up by the project's mgrUserId and shown after the
                    // "Host." prefix.
                    val owner: SimpleAccountUser = AccountUserViewModel.findUser(_item.mgrUserId)
                    ownerText.text = StringBuilder("Host.").append(owner.userName).toString()
                }

            }
            holder is ProjectListAdapter.ProjectListViewHolder && _item is Project -> {
                DataBindingUtil.getBinding<EmptyLayoutBinding>(holder.itemView)?.run {
                    rootLayout.vibrateTick {
                        InviteMembersNavigation(_item, this@ProjectInfoFragment).invoke()
                    }
                }


            }
            holder is UserAdapter.UserViewHolder && _item is User -> {
                DataBindingUtil.getBinding<UserCardBinding2>(holder.itemView)?.run {
                    // Uses the workspaceId stored by bindProject, so an empty id is passed if
                    // users bind before any project.
                    val simpleUser: SimpleUser =
                        UserViewModel.findUser(workspaceId, User.getCurrentUserID())
                    root.run {
                        // If no Project is tagged yet, the profile menu keeps its current
                        // visibility and gets no click handler.
                        val prj = binding?.root?.tag as? Project
                        prj?.run {
                            // Admins see the menu on every user except the project manager.
                            // Non-admins see it only when isManager() is true and the row is
                            // neither the manager nor themselves. For example, a non-admin manager
                            // looking at their own row gets GONE.
                            profileMenu.visibility = if (
                                if (simpleUser.isAdmin) mgrUserId != _item.userID
                                else isManager() && mgrUserId != _item.userID && _item.userID != User.getCurrentUserID()
                            ) View.VISIBLE else View.GONE
                            profileMenu.vibrateTick {
                                onProfileMenuClick(this@ProjectInfoFragment, prj, _item)
                            }
                        }
                    }

                    // Position comes from indexOf, so duplicate users would all take the first
                    // match's position. In a list of 3, the item at index 2 is last, since 2 == 3
                    // - 1.
                    val isLast =
                        userAdapter.currentList?.indexOf(_item) == (userAdapter.currentList?.size ?: 0) - 1
                    val isFirst = userAdapter.currentList?.indexOf(_item) == 0
                    // "All" means the guest-only row is absent, which happens when the current
                    // user is a guest, and this is the first user, so the user card opens the
                    // rounded group itself.
                    val isAll = guestAdapter.currentList.isEmpty() && isFirst
                    // One user with no guest-only row gets bottom-half rounding with padding on
                    // both sides. The first of several gets top-half rounding with top padding.
                    // The last of several gets bottom rounding, bottom padding and a margin of
                    // four dividers. Any other row gets a plain background with no padding.
                    val (padding, resId, bottomMargin) = if (isAll) {
                        if (isLast)
                            Triple(Pair(dividerSize, dividerSize),
                                R.drawable.radius_bottom_half, dividerSize * 4)
                        else
                            Triple(Pair(dividerSize, 0),
                                R.drawable.radius_top_half, 0)
                    } else {
                        if (isLast)
                            Triple(Pair(0, dividerSize),
                                R.drawable.radius_bottom, dividerSize * 4)
                        else
                            Triple(Pair(0, 0),
                                R.color.white_background, 0)
                    }

                    root.setPadding(0, padding.first, 0, padding.second)
                    root.setBackgroundResource(resId)

                    // The layout params are cast to RecyclerView.LayoutParams and assigned back,
                    // so the new bottom margin takes effect on the next layout.
                    root.layoutParams =
                        (root.layoutParams as RecyclerView.LayoutParams).apply {
                            this.bottomMargin = bottomMargin
                        }
                }
            }
        }
    }

    companion object {
        const val NO_ID = 0
    }
}
