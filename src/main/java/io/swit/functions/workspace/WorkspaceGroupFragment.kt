/*
 * Shows a searchable list of a workspace's groups in one RecyclerView, with an empty-state adapter
 * stacked above the group adapter. initView wires the search view so that each text change pushes
 * the keyword into the group adapter and re-queries the shared GroupViewModel. searchGroups
 * observes the resulting LiveData and splits each emission between the two adapters.
 * onViewHolderBind attaches a click to each group row that navigates to group detail, using the
 * workspace id, role and domain read lazily from the arguments (empty when missing).
 */
package io.swit.functions.workspace

import app.workspace.adapter.EmptyData
import app.workspace.adapter.EmptyStateAdapter
import app.workspace.adapter.GroupListAdapter
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.SearchViewListener
import app.binding.ViewHolderBindListener
import app.ui.callbacks.Toggleable
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.SwitCustomSearchView
import io.swit.base.database.model.Group
import io.swit.viewmodels.GroupViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.utils.onClick

class WorkspaceGroupFragment: BaseFragment(), Toggleable,
    ViewHolderBindListener {
    private val groupViewModel: GroupViewModel by sharedViewModel()
    private var layoutRes: Int? = R.layout.fragment_workspace_group
    /**
     * Built with this fragment, which implements ViewHolderBindListener and so receives the
     * onViewHolderBind calls below.
     */
    private val groupAdapter: GroupListAdapter by lazy { GroupListAdapter(this) }
    private val groupListAdapter: EmptyStateAdapter by lazy { EmptyStateAdapter(this) }
    /**
     * Starts empty, so the first load takes the no-keyword branch of the empty-state choice.
     */
    private var searchQuery: String = ""
    /**
     * Kept only so the next searchGroups call can detach the previous query's observers.
     */
    private var groupsLiveData: LiveData<*>? = null
    private val workspaceId by lazy{ arguments?.getString("wsID") ?: ""}
    private val role by lazy{ arguments?.getString("role") ?:"" }
    private val workspaceDomain by lazy{ arguments?.getString("wsDomain") ?: "" }
    override fun initView() {
        super.initView()
        // Without an item animator, the full rebind after each keyword change happens with no
        // change animations.
        requireView().findViewById<RecyclerView>(R.id.rvGroups).itemAnimator = null
        // Empty-state rows come first, and each emission fills at most one of the two adapters, so
        // an empty-state row never sits alongside group rows.
        requireView().findViewById<RecyclerView>(R.id.rvGroups).adapter = ConcatAdapter(groupListAdapter, groupAdapter)
        requireView().findViewById<SwitCustomSearchView>(R.id.searchGroup)?.setSearchHint(getString(R.string.mob_search_by_group_name))
        requireView().findViewById<SwitCustomSearchView>(R.id.searchGroup)?.apply {// Custom Search View
            searchViewListener = object : SearchViewListener{
                override fun onTextChanged(s: CharSequence) {
                    searchQuery = s.toString()
                    // Existing rows are rebound with the new keyword right away, before the new
                    // query's results arrive.
                    groupAdapter.keyword = searchQuery
                    groupAdapter.notifyDataSetChanged()
                    // Typing passes isForce true, while the first load in initView passes false.
                    searchGroups(searchQuery, true)
                }

                override fun onTextSubmitted(text: CharSequence) {
                }

                override fun setExpanded(isExpanded: Boolean) {
                }

                override fun onCloseRequested() {

                }
            }
        }
        searchGroups(searchQuery, false)
    }

    override val isToggled: Boolean get() = true

    override fun refresh() {

    }

    @get:LayoutRes
    override var layoutResource: Int?
        get() {
            return layoutRes
        }
        set(layoutRes) {
            this.layoutRes = layoutRes
        }

    private fun searchGroups(keywords: String?, isForce: Boolean) {
        // Each call drops the observer of the previous query before observing the new one, so
        // only the latest query updates the list.
        groupsLiveData?.removeObservers(this@WorkspaceGroupFragment)
        val liveData = groupViewModel.getGroupsNotUsedViewFlow(workspaceId, keywords ?: "", isForce)
        groupsLiveData = liveData
        liveData.observe(this@WorkspaceGroupFragment) {
            // With no results and an empty query, the generic empty_group message is shown. With
            // no results for "abc", it shows createEmptyItem("abc", 0). With any results, the
            // empty state is cleared.
            groupListAdapter.submitList(
                if (it.isEmpty() && keywords.isNullOrEmpty())
                    listOf(EmptyData("empty_group", getString(R.string.empty_group)))
                else if (it.isEmpty()) {
                    listOf(groupListAdapter.createEmptyItem(keywords, 0))
                } else emptyList()
            )
            // Scrolls to the top once the new list is committed; the view may already be gone by
            // then, hence the null-safe lookup.
            groupAdapter.submitList(it) {
                view?.findViewById<RecyclerView>(R.id.rvGroups)?.scrollToPosition(0)
            }
        }
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if (holder is GroupListAdapter.GroupViewHolder) {
            // Assumes every item bound to a GroupViewHolder is a Group; anything else throws
            // ClassCastException.
            val group = _item as Group
            holder.itemView.onClick {
                // Passes on this fragment's own arguments, plus the group's gUserID as "groupID",
                // with type 1 and callFrom "ws".
                navigate(
                    R.id.workspacesTo_GroupDetail,
                    bundleOf(
                        "wsID" to workspaceId,
                        "groupID" to group.gUserID,
                        "type" to 1,
                        "wsDomain" to workspaceDomain,
                        "role" to role,
                        "callFrom" to "ws",
                        "isSelectedWorkspace" to true
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
