/*
 * Lists the members of one team named in the navigation arguments and opens a member's settings
 * when tapped. initView first registers an observer on the team member LiveData and attaches the
 * user adapter. It then sets the toolbar title from the arguments and asks the view model to load
 * all users for the team ID. The observer uses the view lifecycle, so it is removed when the view
 * is destroyed.
 */
package io.swit.functions.member
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import ui.adapters.UserListAdapter
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.SecondaryMarker
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ToolbarSwitcher
import app.dialog.ViewFlow
import io.swit.R
import io.swit.base.abstracts.BaseToolbarFragment
import io.swit.base.abstracts.IndexedObserver
import io.swit.base.database.model.Company
import io.swit.base.database.model.User
import io.swit.viewmodels.TeamInCompanyViewModel
import app.member.ui.SearchTeamMemberListFragmentArgs
import app.utils.onViewClick

class SearchTeamMemberListFragment : BaseToolbarFragment(), ViewHolderBindListener, Toggleable, ToolbarSwitcher, SecondaryMarker {
    /**
     * Tells ToolbarSwitcher which toolbar this screen uses.
     */
    override fun switToolbar(): Int = R.id.full_toolbar

    companion object {
        const val TYPE_DEFAULT = 0

        /**
         * Exposes the private adapter to code outside the class, such as the paging observer built
         * with this fragment.
         */
        fun getMemberAdapter(fragment: SearchTeamMemberListFragment) = fragment.memberAdapter

    }

    private val teamViewModel: TeamInCompanyViewModel by lazy {
        // Obtained from the fragment itself rather than from the hosting activity's store.
        this.getViewModel(TeamInCompanyViewModel::class, null, null)
    }

    override var layoutResource: Int? = R.layout.fragment_search_team_member_list

    private val memberAdapter by lazy { UserListAdapter(this) }

    /**
     * navArgs reads the fragment's arguments lazily and throws if none were supplied.
     */
    private val argsModel by navArgs<SearchTeamMemberListFragmentArgs>()

    override fun initView() {
        super.initView()

        teamViewModel.memberListLiveData.observe(viewLifecycleOwner, IndexedObserver(SearchPagingDataObserver(this), 17))
        val rv = member_list_rv
        rv.adapter = memberAdapter
        // Name and count are joined by a space, e.g. teamName "Design" and memberCount "5" give
        // "Design 5".
        setToolbarTitle("${argsModel.teamName} ${argsModel.memberCount}")

        teamViewModel.getUserAll(argsModel.teamID)
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when (holder) {
            is UserListAdapter.UserViewHolder -> {
                if (_item is User) {
                    holder.itemView.onViewClick {
                        // wsID is null for premium companies and the user's own wsID otherwise.
                        ViewFlow.startSettings(
                            bundleOf(
                                Pair("user_id", _item.userID),
                                Pair("user_type", _item.userType),
                                Pair("callFrom", "members"),
                                Pair("isFromCh", false),
                                Pair("wsID", if (Company.isPremium()) null else _item.wsID)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Always reports toggled, whatever the state.
     */
    override val isToggled: Boolean get() = true

    override fun refresh() {
    }
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_search_team_member_list
private val androidx.fragment.app.Fragment.member_list_rv get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.member_list_rv)
