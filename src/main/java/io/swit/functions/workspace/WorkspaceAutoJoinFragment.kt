/*
 * Lets the user pick which channels and projects a workspace auto-joins, shows how many of each
 * are chosen, and saves the picks from a menu action. initView hides rows by plan type, wires each
 * row to a navigator, and registers result listeners that replace the matching list and refresh
 * the counts. Loading asks the invite view model for the server's lists, which fill both the
 * working selections and an initial snapshot. menuInitAfter enables the complete action only when
 * the two differ. Complete sends the workspace id and both selections to the workspace view model,
 * and a successful update navigates back.
 */
package io.swit.functions.workspace
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.databinding.ActivityHeaderBinding
import app.dialog.ErrorDialogs
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.ui.workspace.WorkspaceAutoJoinFragmentArgs
import app.ui.workspace.WorkspaceTabLiveDataObserver
import utils.appendAll
import app.utils.onClick
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.WorkspaceDefaultInviteListResult
import io.swit.viewmodels.InviteWorkspaceViewModel
import io.swit.viewmodels.WorkspaceViewModel

class WorkspaceAutoJoinFragment : BaseFragment(), Toggleable,
    ViewHolderFactory, ChoiceProvider {

    private val workspaceViewModel: WorkspaceViewModel by lazy {
        getViewModel<WorkspaceViewModel>()
    }

    private val inviteViewModel: InviteWorkspaceViewModel by lazy {
        getViewModel<InviteWorkspaceViewModel>()
    }

    /**
     * Supplies wsID, used for both the load and the save, and planType, which decides the visible
     * rows.
     */
    internal val navArgs: NavArgsLazy<WorkspaceAutoJoinFragmentArgs> = navArgs()

    /**
     * Working selections: replaced by selection results or server loads, and sent as-is on
     * complete.
     */
    internal val selectedChannels: ArrayList<String> by lazy {
        arrayListOf()
    }

    internal val selectedProjects: ArrayList<String> by lazy {
        arrayListOf()
    }

    /**
     * Snapshot of the last server load, read only to decide whether the complete action is
     * enabled.
     */
    private var initialChannels: ArrayList<String> = arrayListOf()
    private var initialProjects: ArrayList<String> = arrayListOf()

    private val binding: ActivityHeaderBinding?
        get() = baseBinding as? ActivityHeaderBinding

    override fun OnGhostMenuClick(menuId: Int) {
        super.OnGhostMenuClick(menuId)
        when (menuId) {
            R.id.complete -> {
                // Only the complete id saves; any other menu id is handled by the base class
                // alone.
                workspaceViewModel.updateAutoJoinList(navArgs.value.wsID, selectedChannels, selectedProjects)
            }
        }
    }

    override fun initView() {
        super.initView()
        (baseBinding as? ActivityHeaderBinding)?.apply {
            // "chat" hides the project row, "task" hides the channel row, and any other plan type
            // shows both.
            when (navArgs.value.planType) {
                "chat" -> {
                    projectLay.visibility = View.GONE
                }

                "task" -> {
                    channelLay.visibility = View.GONE
                }

                else -> {
                    projectLay.visibility = View.VISIBLE
                    channelLay.visibility = View.VISIBLE
                }
            }

            channelLay.onClick(
                WorkspaceAutoJoinChannelNavigator(this@WorkspaceAutoJoinFragment)
            )
            projectLay.onClick(
                WorkspaceAutoJoinProjectNavigator(this@WorkspaceAutoJoinFragment)
            )
        }

        // Replaces rather than merges the selection; a result without the list leaves it empty.
        setFragmentResultListener("CHANNEL_SELECT_VIEW_TYPE") { _, bundle ->
            selectedChannels.clear()
            selectedChannels.appendAll(bundle.getStringArrayList("selectedChannels") ?: listOf())
            binding?.updateCounts()

        }

        setFragmentResultListener("PROJECT_SELECT_VIEW_TYPE") { _, bundle ->
            selectedProjects.clear()
            selectedProjects.appendAll(bundle.getStringArrayList("selectedChannels") ?: listOf())
            binding?.updateCounts()
        }


        inviteViewModel.autoJoinedInfoObserver.observe(this) { responseState ->
            when (responseState) {
                is ResultState.OnSuccess<*> -> {
                    // Clears the lists first, so a second success (for example after refresh)
                    // replaces the ids. Each id raises the count shown.
                    selectedChannels.clear()
                    selectedProjects.clear()
                    initialChannels.clear()
                    initialProjects.clear()
                    // Assumes a success response is a WorkspaceDefaultInviteListResult; any other
                    // type makes the cast throw.
                    selectedChannels.appendAll((responseState.response as WorkspaceDefaultInviteListResult).channelIdList)
                    selectedProjects.appendAll((responseState.response as WorkspaceDefaultInviteListResult).projectIdList)
                    // Copied after the selected lists are filled, so the snapshot matches the
                    // server state until the user changes a pick.
                    initialChannels.appendAll(selectedChannels)
                    initialProjects.appendAll(selectedProjects)
                    binding?.updateCounts()

                }

                else -> {}
            }
        }

        workspaceViewModel.autoJoinUpdateResultLiveData.observe(this, WorkspaceTabLiveDataObserver({ responseState ->
            when (responseState) {
                is ResultState.OnSuccess -> {
                    navigateUp()
                }

                is ResultState.OnRemoteError -> {
                    // Codes in TOKEN_INVALID get no dialog; every other remote error code is shown
                    // to the user.
                    if (responseState.code !in ConnectionConst.SOCKET.ERROR.CODE.TOKEN_INVALID) {
                        context?.let { ErrorDialogs.showErrorDialog(it, responseState.code) }
                    }
                }

                else -> {}
            }
        }, 2))
        // Requests the server's lists once both observers are registered.
        refresh()

    }

    override fun menuInitAfter() {
        super.menuInitAfter()
        // The complete menu is enabled only when either selection differs from the server
        // snapshot, compared as sets, so the same ids in a different order do not count as a
        // change.
        getGhostMenu(R.id.complete)?.isEnabled = initialChannels.toSet() != selectedChannels.toSet() || initialProjects.toSet() != selectedProjects.toSet()
    }

    override fun refresh() {
        inviteViewModel.requestAutoJoinedInfoInWorkspace(navArgs.value.wsID)
    }

    private fun ActivityHeaderBinding.updateCounts() {
        // A count is hidden when its list is empty; three ids show "3".
        channelsCount.visibility = if(selectedChannels.isNotEmpty()) View.VISIBLE else View.GONE
        projectsCount.visibility = if(selectedProjects.isNotEmpty()) View.VISIBLE else View.GONE
        channelsCount.text = selectedChannels.size.toString()
        projectsCount.text = selectedProjects.size.toString()
    }

    /**
     * Always reports true.
     */
    override val isToggled: Boolean get() {
        return true
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return ActivityHeaderBinding.inflate(inflater, parent)
    }

    /**
     * The only menu offered is workspace_auto_join, which holds the complete item.
     */
    override val choices: Array<Int> get() {
        return arrayOf(R.menu.workspace_auto_join)
    }

    @LayoutRes
    override var layoutResource: Int? = R.layout.auto_join_channel_header

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Same string as the channel result key registered in initView; the project key has no
         * constant.
         */
        const val CHANNEL_SELECT_VIEW_TYPE = "CHANNEL_SELECT_VIEW_TYPE"
    }
}

// View lookups for auto_join_channel_header
private val androidx.fragment.app.Fragment.channelLay get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.channelLay)
/**
 * Each lookup calls requireView(), so it throws if used while the fragment has no view.
 */
private val androidx.fragment.app.Fragment.projectLay get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.projectLay)
private val androidx.fragment.app.Fragment.channelsCount get() = requireView().findViewById<android.widget.TextView>(R.id.channelsCount)
private val androidx.fragment.app.Fragment.projectsCount get() = requireView().findViewById<android.widget.TextView>(R.id.projectsCount)
