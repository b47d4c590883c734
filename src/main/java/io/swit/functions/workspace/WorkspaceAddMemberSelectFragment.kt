/*
 * Builds a page for inviting the users and teams passed in the arguments to a workspace,
 * optionally adding them to chosen channels and projects. initView loads the current company
 * asynchronously and, only if one is found, registers the channel and project result listeners,
 * shows or hides each picker by the company's flags, observes the workspace, invite-result and
 * auto-joined data, and calls refresh. The invite menu action then sends the ids from the
 * arguments together with the chID and prjID values held in browseChannels and browseProjects.
 */
package io.swit.functions.workspace

import io.swit.R
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import app.utils.suspendLaunchWhenCreatedOnNullable
import app.utils.onClick
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.database.model.BrowseChannel
import io.swit.base.database.model.BrowseProject
import io.swit.base.database.model.Company
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.InviteWorkspaceViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 邀请新成员/部门 页面
 */
class WorkspaceAddMemberSelectFragment : BaseFragment(), ChoiceProvider, Toggleable {

    private var layoutResourceId: Int? = R.layout.fm_workspace_add_member_select

    /**
     * Overrides the base property with a plain get and set on layoutResourceId, so assigning it
     * replaces the default layout id.
     */
    override var layoutResource: Int?
        get() {
            return layoutResourceId
        }
        set(layoutResource) {
            layoutResourceId = layoutResource
        }

    
    /**
     * sharedViewModel scopes this instance to the host activity, so the invite result is shared
     * beyond this fragment; the other view models use viewModel() and are scoped to the fragment.
     */
    private val userViewModel: UserViewModel by sharedViewModel()
    internal val workspaceViewModel: WorkspaceViewModel by viewModel()
    internal val viewFlowViewModel: ViewFlowViewModel by viewModel()
    private val inviteWorkspaceViewModel: InviteWorkspaceViewModel by viewModel()

    private val companyViewModel: CompanyViewModel by viewModel()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var workspace: Workspace

    /**
     * These lists start empty, so an invite sent before anything is picked carries empty channel
     * and project lists.
     */
    internal val browseChannels: ArrayList<BrowseChannel> = ArrayList<BrowseChannel>()
    internal val browseProjects: ArrayList<BrowseProject> = ArrayList<BrowseProject>()

    /**
     * Lazy, so the arguments are read on first access; a missing bundle or key gives an empty list
     * rather than null.
     */
    private val userIds: ArrayList<String> by lazy { arguments?.getStringArrayList("userID") ?: arrayListOf() }
    private val teamIds: ArrayList<String> by lazy { arguments?.getStringArrayList("teamID") ?: arrayListOf() }

    internal var selectedChannelIds: ArrayList<String> = ArrayList<String>()
    internal var selectedProjectIds: ArrayList<String> = ArrayList<String>()

    /**
     * Falls back to Const.VIEW_FLOW_TYPE.CHANNEL both when the key is absent and when there are no
     * arguments.
     */
    internal val viewFlowType: Int by lazy { arguments?.getInt("viewFlowType", Const.VIEW_FLOW_TYPE.CHANNEL) ?: Const.VIEW_FLOW_TYPE.CHANNEL }

    override val isToggled: Boolean get() = true

    companion object{
        const val DEFAULT_VALUE= 0
    }

    override val choices: Array<Int> get() = arrayOf(R.menu.workspace_add_member_select)

    /**
     * An absent "wsId" argument gives an empty string, which is then used for every workspace
     * request.
     */
    val wsId: String by lazy { arguments?.getString("wsId") ?: "" }

    override fun initView() {
        super.initView()
        setBaseView(view)
        // Deferred until the company is known, because the visibility of the channel and project
        // pickers depends on its isChat and isTask flags.
        val onCompany: (Company) -> Unit = { company ->
            setFragmentResultListener("REQUEST_KEY_SELECT_CHANNEL", ChannelSelectionHandler(this))
            setFragmentResultListener("REQUEST_KEY_SELECT_PROJECT", ProjectSelectionHandler(this))

            //訊息頻道選擇
            channelGroup.visibility = if (company.isChat) View.VISIBLE else View.GONE
            channelLay.onClick(ChannelSelectNavigator(this))

            //項目選擇
            projectGroup.visibility = if (company.isTask) View.VISIBLE else View.GONE
            projectLay.onClick(ProjectSelectNavigator(this))

            val currentWs = workspaceViewModel.currentWorkspaceLocalData(wsId)
            val workspaceCallback = SelectWorkspaceCallback(this)
            currentWs.observe(this) { workspaceCallback(it) }
            val inviteResult = userViewModel.getInviteWorkspaceResultLiveData()
            val inviteResultObserver = InviteResultObserver(this)
            inviteResult.observe(this) { inviteResultObserver(it) }
            val autoJoinedInfo = inviteWorkspaceViewModel.autoJoinedInfoObserver
            val autoJoinedObserver = DefaultInviteListObserver(this)
            autoJoinedInfo.observe(this) { autoJoinedObserver(it) }
            refresh()
        }
        // Loads the current company, then sets up the page once it is known
        suspendLaunchWhenCreatedOnNullable({ companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID()) }) { company ->
            if (company != null) {
                // When no company is found, no listeners or observers are set up and refresh is
                // never called.
                onCompany(company)
            }
        }
    }

    /**
     * Only R.id.invite is handled here; any other menu id reaches only the base implementation.
     */
    override fun OnGhostMenuClick(menuId:Int) {
        super.OnGhostMenuClick(menuId)
                when (menuId) {
                    R.id.invite -> {
                        // The selected objects are reduced to their ids and copied into
                        // ArrayLists, matching the type of the userIds and teamIds arguments.
                        userViewModel.inviteWorkspaceInvite(
                            wsId,
                            userIds,
                            teamIds,
                            browseChannels.map { it.chID }.toCollection(ArrayList<String>()),
                            browseProjects.map { it.prjID }.toCollection(ArrayList<String>()))
                    }
                }
    }

    override fun menuInitAfter() {
        super.menuInitAfter()
        // The invite item is enabled as soon as the menu exists, whatever has been selected.
        getGhostMenu(R.id.invite)?.isEnabled = true
    }

    override fun refresh() {
        // The result comes back through autoJoinedInfoObserver, which initView observes.
        inviteWorkspaceViewModel.requestAutoJoinedInfoInWorkspace(wsId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

// View lookups that the kotlin-android-extensions plugin generated for fm_workspace_add_member_select
private val androidx.fragment.app.Fragment.channelGroup get() = requireView().findViewById<View>(R.id.channelGroup)
/**
 * Each access runs a fresh findViewById, and requireView throws IllegalStateException when the
 * fragment has no view, so these must be read only while the view exists.
 */
private val androidx.fragment.app.Fragment.channelLay get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.channelLay)
private val androidx.fragment.app.Fragment.projectGroup get() = requireView().findViewById<View>(R.id.projectGroup)
private val androidx.fragment.app.Fragment.projectLay get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.projectLay)
