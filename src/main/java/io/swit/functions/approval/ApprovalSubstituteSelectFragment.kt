/*
 * Shows a searchable, paged list of account users for choosing an approval substitute, leaving out
 * the current user and the substitute passed in the arguments. Toolbar text arrives through
 * setToolbarTitle into searchQuery, and a switchMap reruns the view model query on each change.
 * Every result list refreshes the empty state and the list adapters and triggers an ID lookup of
 * the current substitute through SubstituteSelectResultHandler. Row binding marks the current
 * substitute, and a tap returns the chosen user ID as a fragment result and then navigates up.
 */
package io.swit.functions.approval

import io.swit.R
import app.approval.ui.StringListAdapter
import app.approval.ui.UserListAdapter
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Indexed
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ToolbarHandler
import app.workspace.adapter.EmptyStateAdapter
import app.utils.onClick
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.QueryConst
import io.swit.base.database.model.User
import io.swit.viewmodels.AccountUserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/*
 * ApprovalSubstituteSelectFragment
 * This fragment is used to show substitute select page view.
 */
class ApprovalSubstituteSelectFragment : BaseFragment(),
    Toggleable, Indexed, ChoiceProvider, ToolbarHandler,
    ViewHolderBindListener {

    // drawable resource
    override val index: Int
        get() = 2131231342

    /**
     * Menu resource offered to the toolbar host.
     */
    override val choices: Array<Int> get() = arrayOf(R.menu.select_toolbar_menu)

    override val isToggled: Boolean get() = true

    /**
     * layout of this fragment
     */
    override var layoutResource: Int? = R.layout.fragment_approval_selection

    private val accountUserViewModel: AccountUserViewModel by viewModel()

    /**
     * Starts as an empty string, so the first query runs with no keyword.
     */
    val searchQuery = MutableLiveData("")

    private lateinit var selectableUsers: LiveData<PagedList<User>>

    val userAdapter by lazy {
        UserListAdapter(this)
    }

    private val selectedUserAdapter by lazy {
        UserListAdapter(this)
    }


    val loadingAdapter by lazy {
        StringListAdapter(this)
    }
    private val emptyAdapter by lazy {
        EmptyStateAdapter(this)
    }
    private val concatAdapter by lazy {
        // The adapter order fixes the order on screen: userAdapter rows, then loading, then empty
        // state, then selectedUserAdapter.
        ConcatAdapter(userAdapter, loadingAdapter, emptyAdapter, selectedUserAdapter)
    }
    /**
     * Without the argument this is an empty string, which is still put in the exclusion list and
     * the ID lookup.
     */
    private val substituteUserId by lazy { arguments?.getString("approvalSubstituteUserId") ?: "" }

    companion object {
        const val DEFAULT_FLAGS: Int = 0
    }
    /**
     * init view
     */
    override fun initView() {
        super.initView()
        setBaseView(this.view)
        // Each new query value replaces the source with a fresh query, so typing "ki" and then
        // "kim" starts two queries, and only the later one is observed.
        selectableUsers = Transformations.switchMap(searchQuery) { query ->
            accountUserViewModel.getAccountUsers(
                QueryConst.ACCOUNT_USER_QUERY.querySubstituteUsers(
                    listOf(User.currentUserID, substituteUserId), query
                )
            )
        }

        requireView().findViewById<RecyclerView>(R.id.user_list).adapter = concatAdapter
        selectableUsers.observe(this) { users ->
            emptyAdapter.submitList(users.isEmpty().takeIf { it }?.let {
                listOf(
                    emptyAdapter.createEmptyItem(
                        keyword = searchQuery.value.toString(),
                        type = 0
                    )
                )
            })
            selectedUserAdapter.submitList(users)
            // The substitute is looked up again on every emission, and the handler receives that
            // emission's user list.
            accountUserViewModel.getAccountUsersByIDs(listOf(substituteUserId),
                SubstituteSelectResultHandler(this, users))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        searchView.queryHint = getString(R.string.common_search)

    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // Only user rows bound to a User are changed, and other holders keep their default look.
        if (holder is UserListAdapter.UserViewHolder && _item is User) {
            holder.itemView.apply {
                // The divider is removed when hidden, while the check mark stays INVISIBLE so that
                // the row keeps its space.
                findViewById<View>(R.id.divider).visibility =
                    if (_item.userID == substituteUserId) View.VISIBLE else View.GONE
                findViewById<View>(R.id.check).visibility =
                    if (_item.userID == substituteUserId) View.VISIBLE else View.INVISIBLE
                onClick {
                    // This local name shadows the property, so the result carries the tapped
                    // user's ID under the same key that the argument uses.
                    val substituteUserId = _item.userID
                    setFragmentResult(
                        "approvalSubstituteUserId",
                        bundleOf("approvalSubstituteUserId" to substituteUserId)
                    )
                    // The result is set before navigating up, so the previous screen's listener
                    // receives it.
                    navigateUp()
                }
            }

        }
    }

    override fun setToolbarTitle(title: String) {
       // The toolbar text is used as the search query, and assigning it fires the switchMap.
       searchQuery.value = title ?: ""
    }

    override fun refresh() {
        // no content
    }

    override fun hideToolbar() {
        // no content
    }

    override fun showToolbar() {
        // no content
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
