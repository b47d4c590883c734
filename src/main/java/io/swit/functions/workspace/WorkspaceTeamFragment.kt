/*
 * Shows one workspace's teams in a searchable list. initView binds the RecyclerView to a
 * TeamAdapter, asks TeamInCompanyViewModel for the workspace's teams, and observes teamLiveData to
 * switch between the list and an empty layout. Search typing stores the text, sets the adapter
 * keyword and re-triggers the team query. Each bound team row gets an arrow that toggles it
 * through updateTeam, refreshing on success, and a tap that opens team detail with arguments read
 * lazily from this fragment's arguments.
 */
package io.swit.functions.workspace

import io.swit.R
import ui.adapters.TeamAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.BindingViewHolder
import app.binding.SearchViewListener
import app.binding.ViewHolderBindListener
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.databinding.SearchListBinding2
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.SwitCustomSearchView
import io.swit.base.database.model.TeamInCompany
import io.swit.viewmodels.TeamInCompanyViewModel
import io.swit.viewmodels.UserViewModel
import app.utils.onClick
import app.di.getViewModel

class WorkspaceTeamFragment : BaseFragment(), Toggleable, ViewHolderBindListener,
    ViewHolderFactory {
    override var layoutResource: Int? = R.layout.search_list_binding2

    /**
     * Both view models come from the activity's store, so they are shared with its other
     * fragments, and the cast throws if read while detached.
     */
    private val viewModel by lazy {
        (activity as ViewModelStoreOwner).getViewModel(TeamInCompanyViewModel::class)
    }

    private val userViewModel by lazy {
        (activity as ViewModelStoreOwner).getViewModel(UserViewModel::class)
    }

    private val adapter by lazy {
        // Starts with an empty keyword; onTextChanged replaces it.
        TeamAdapter(this, "")
    }

    /**
     * Starts as "" so refreshTeamList can trigger before any typing; the let below skips the
     * trigger only when this is null.
     */
    private var searchText: String? = ""
    /**
     * Missing arguments or keys resolve to "", not null.
     */
    private val workspaceId: String by lazy {
        arguments?.getString("wsID").orEmpty()
    }
    private val role: String by lazy {
        arguments?.getString("role").orEmpty()
    }
    private val domain: String by lazy {
        arguments?.getString("wsDomain").orEmpty()
    }

    // Asks the view model to reload the teams for the current search text.
    internal fun refreshTeamList(isSearching: Boolean = false) {
        searchText?.let {
            viewModel.teamTriggerLiveData.invoke(it, isSearching)
        }
    }

    override fun initView() {
        super.initView()

        val list = requireView().findViewById<RecyclerView>(R.id.list)
        val srchBar = requireView().findViewById<SwitCustomSearchView>(R.id.search_bar)

        // Without an animator, list updates redraw rows with no change animations.
        list.itemAnimator = null
        list.adapter = adapter

        srchBar.setSearchHint(getString(R.string.mob_search_by_team_name))
        srchBar?.setSearchViewListener(
            object : SearchViewListener {
                override fun onTextChanged(text: CharSequence) {
                    // Typing "ab" sets the keyword "ab" and triggers with isSearching true.
                    // Clearing to "" triggers with false.
                    searchText = text.toString()
                    adapter.setKeyword(searchText.orEmpty())
                    // in order to refresh data from server
                    refreshTeamList(searchText!!.isNotEmpty())
                }

                // Expansion changes are ignored here, as are submit and close requests.
                override fun setExpanded(expanded: Boolean) {

                }

                override fun onTextSubmitted(text: CharSequence) {}
                override fun onCloseRequested() {}
            }
        )

        // The load is requested before observing, and each later teamLiveData value replaces the
        // adapter's list.
        viewModel.getTeamList(workspaceId)
        viewModel.teamLiveData.observe(this) { dataList ->
            val isDataEmpty = dataList.isEmpty()
            view?.findViewById<LinearLayout?>(R.id.layout_empty)?.isVisible = isDataEmpty
            view?.findViewById<TextView?>(R.id.empty_view_title)?.text =
                getString(R.string.team_no_subteam_header)
            view
                ?.findViewById<RecyclerView?>(R.id.list)
                ?.isGone = isDataEmpty
            adapter.submitList(dataList)
        }

        // The returned function is called with the workspace id, the search text at setup time and
        // false. Its LiveData is observed with an empty body, so its values are unused here.
        userViewModel.getTeamsInWorkspace()(
            workspaceId,
            searchText ?: "",
            false
        )
            .observe(this) {}
    }

    /**
     * Always reports toggled.
     */
    override val isToggled: Boolean get() {
        return true
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // Only TeamSearchViewHolder rows holding a TeamInCompany are bound. Anything else is left
        // as is.
        if (holder is TeamAdapter.TeamSearchViewHolder && _item is TeamInCompany) {
            val company = _item
            val container = holder.itemView

            val openIcon = container.findViewById<ImageView>(R.id.iv_go_detail_arrow)

            // The team with ID "ALL" hides parent_lay; every other team shows it.
            container.findViewById<View>(R.id.parent_lay).isVisible = company.teamID != "ALL"

            // isIgnoreOpen is false; on success WorkspaceTeamRefreshAction refreshes this
            // fragment's list.
            openIcon.onClick {
                viewModel.updateTeam(
                    isIgnoreOpen = false,
                    item = company,
                    successCallBack = WorkspaceTeamRefreshAction(this@WorkspaceTeamFragment)
                )
            }
            container.findViewById<View>(R.id.select_lay).onClick {
                // Passes the workspace id, domain and role from this fragment's arguments, plus
                // the tapped team's ID.
                navigate(
                    R.id.actionToTeamDetail, bundleOf(
                        "wsID" to workspaceId,
                        "teamID" to company.teamID,
                        "type" to 2,
                        "wsDomain" to domain,
                        "role" to role,
                        "callFrom" to "ws",
                        "isSelectedWorkspace" to true
                    )
                )
            }

            // Up arrow only when sub-teams exist and isOpen is true. Null isOpen, null or empty
            // sub-teams give the down arrow.
            if (!company.subTeams.isNullOrEmpty() && company.isOpen == true) {
                openIcon.setImageResource(R.drawable.arrow_up)
            } else {
                openIcon.setImageResource(R.drawable.arrow_down)
            }
        }
    }

    /**
     * Inflates SearchListBinding2 with the given inflater and parent, which may be null.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return SearchListBinding2.inflate(inflater, parent)
    }

    /**
     * Refresh requests do nothing here.
     */
    override fun refresh() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
