/*
 * Shows a workspace's members as a searchable list, with an empty-state row above it and a
 * per-member action menu gated by the viewer's role. initView wires the search view, attaches one
 * ConcatAdapter holding the empty-state and user adapters, asks the shared UserViewModel for a
 * remote member refresh and starts the first load. Each search text change reloads with
 * fromRemoteOnly set and raises searchApplied, so the next committed list scrolls to the top.
 * Workspace id and domain come from fragment arguments, and the live workspace role overrides the
 * "role" argument.
 */
package io.swit.functions.workspace

import io.swit.R
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import app.binding.SearchViewListener
import app.ui.callbacks.Toggleable
import app.dialog.ViewFlow
import app.binding.ViewHolderBindListener
import app.utils.onClick
import app.utils.toPagedList
import app.workspace.adapter.EmptyStateAdapter
import app.workspace.adapter.UserListAdapter
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.SwitCustomSearchView
import io.swit.base.database.model.User
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.WorkspaceViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class WorkspaceMemberFragment : BaseFragment(), ViewHolderBindListener, Toggleable {
    override var layoutResource: Int? = R.layout.fragment_workspace_member

    internal val userViewModel: UserViewModel by sharedViewModel()
    private val workspaceViewModel: WorkspaceViewModel by sharedViewModel()

    private val emptyStateAdapter: EmptyStateAdapter by lazy {
        EmptyStateAdapter(this)
    }

    private val userListAdapter: UserListAdapter by lazy {
        UserListAdapter(this)
    }

    /**
     * Read from the arguments once, on first access; a missing bundle or key yields an empty
     * string.
     */
    internal val wsID: String by lazy {
        arguments?.getString("wsID") ?: ""
    }

    internal val wsDomain: String by lazy {
        arguments?.getString("wsDomain") ?: ""
    }

    private var searchKeyword = ""
    private var searchApplied = false

    internal fun role(): String {
        // Resolution order is live workspace role, then the "role" argument, then an empty string;
        // e.g. with no current workspace yet and an argument of "admn", the result is "admn".
        return workspaceViewModel.currentWorkspaceLiveData.value?.role ?: arguments?.getString("role") ?: ""
    }

    private fun loadMembers(keyword: String?, fromRemoteOnly: Boolean) {
        // The filter pair is published before the member query so the view model holds the same
        // keyword the query uses.
        userViewModel.searchFilterUserName.setValue(Pair(wsID, keyword ?: ""))
        // If getMemberInWorkspace returns null, nothing is observed and neither adapter changes.
        userViewModel.getMemberInWorkspace(wsID, wsDomain, keyword ?: "", this, fromRemoteOnly)?.observe(this) { users ->
            emptyStateAdapter.submitList(if (users.isEmpty()) listOf(emptyStateAdapter.createEmptyItem(keyword, 0)) else listOf())

            // The page size equals the list size, so all members land in one page; the callback
            // runs after the new list is committed.
            userListAdapter.submitList(users.toPagedList(users.size)) {
                // After a search has changed the list, bring the list back to the top
                if (searchApplied) {
                    // Cleared at once so later emissions of the same query keep the user's scroll
                    // position.
                    searchApplied = false
                    view?.findViewById<RecyclerView>(R.id.list)?.scrollToPosition(0)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        // Action-button visibility depends on role(), so every row is rebound when the current
        // workspace changes.
        workspaceViewModel.currentWorkspaceLiveData.observe(this) {
            userListAdapter.notifyDataSetChanged()
        }
        view?.findViewById<SwitCustomSearchView>(R.id.searchView)?.setSearchHint(getString(R.string.mob_search_by_name_or_email))
        view?.findViewById<SwitCustomSearchView>(R.id.searchView)?.setSearchViewListener(object : SearchViewListener {
            override fun onTextChanged(text: CharSequence) {
                searchKeyword = text.toString()
                userListAdapter.setKeyword(searchKeyword)
                searchApplied = true
                userListAdapter.notifyDataSetChanged()
                // searchApplied is set before this reload so the resulting commit scrolls the list
                // back to the top.
                loadMembers(searchKeyword, true)
            }

            override fun onTextSubmitted(text: CharSequence) {}
            override fun onCloseRequested() {}
            override fun setExpanded(expanded: Boolean) {}
        })
        requireView().findViewById<RecyclerView>(R.id.list).itemAnimator = null
        requireView().findViewById<RecyclerView>(R.id.list).adapter = ConcatAdapter(emptyStateAdapter, userListAdapter)
        userViewModel.requestMemberListRemote(wsDomain)
        // The initial load passes false, unlike later search reloads, which pass true.
        loadMembers(searchKeyword, false)
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when (holder) {
            is UserListAdapter.UserViewHolder -> {
                // The cast assumes UserViewHolder rows are always bound with User items; any other
                // item throws ClassCastException.
                val user = _item as User
                holder.itemView.onClick {
                    ViewFlow.startSettings(
                        bundleOf(
                            "user_id" to user.userID,
                            "user_type" to user.userType,
                            "wsID" to wsID,
                            "wsDomain" to wsDomain
                        )
                    )
                }

                // Member actions are offered to the owner, and to admins for members who are not the master
                (holder.itemView.findViewById<ImageView>(R.id.actionButton))?.let { iv ->
                    iv.visibility = when {
                        // Example: with role "own", any other member gets the button, masters
                        // included; with "admin", a master row gets GONE, and another role hides
                        // it on every row.
                        !user.isMe && role() == "own" -> View.VISIBLE
                        !user.isMe && !user.isMaster && arrayOf("admn", "admin").contains(role()) -> View.VISIBLE
                        else -> View.GONE
                    }
                    iv.onClick {
                        // The menu is hosted in the fragment's sheetSection, and the binder
                        // receives the tapped user and this fragment.
                        BottomSheetMenu(
                            requireContext(),
                            R.layout.menu_member,
                            requireView().findViewById<ConstraintLayout>(R.id.sheetSection),
                            MemberBottomSheetBinder(user, this)
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun refresh() {
        // Nothing to refresh
    }

    /**
     * Always true; the value does not depend on any fragment state.
     */
    override val isToggled: Boolean get() {
        return true
    }

    companion object
}
