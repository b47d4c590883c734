/*
 * Shows the current workspace's teams and groups as two collapsible lists that a search query
 * filters, and returns the chosen entry as a fragment result. Each change to searchQuery starts
 * two independent background loads, one for teams and one for groups. Each load fills its own
 * adapter and section, then recomputes the empty state. A tap on a row reaches onViewHolderBind
 * through the adapters and sends "REQUEST_KEY_SELECT_USER_FILTER" with a user-ID list and a
 * display name, then calls dismiss. Team rows carry their IDs, group rows load theirs first, and
 * the "all" option sends an empty list.
 */
package io.swit.functions.selectuser

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.QueryConst
import app.binding.ViewHolderBindListener
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import io.swit.base.database.model.UserFilter
import io.swit.common.helpers.CoroutineLauncher
import io.swit.common.interfaces.EmojiListHost
import io.swit.common.interfaces.EmojiSearchHandler
import io.swit.common.interfaces.ScreenView
import io.swit.databinding.ItemUserFilterBinding
import app.utils.onViewClick
import io.swit.viewmodels.GroupViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Acts as the bind listener for both adapters, so every row's click handling is set up here rather
 * than in the adapter.
 */
class SelectTeamGroupFragment : BaseFragment(), ViewHolderBindListener, ScreenView, EmojiSearchHandler, EmojiListHost{

    /**
     * Assigned in initView before the searchQuery observer is registered, because the load
     * callbacks use both adapters.
     */
    lateinit var teamAdapter: UserFilterAdapter
    lateinit var groupAdapter: UserFilterAdapter

    /**
     * Koin's sharedViewModel scopes these to the host activity, so they are the same instances
     * other screens in that activity use.
     */
    private val userViewModel: UserViewModel by sharedViewModel()
    private val groupViewModel: GroupViewModel by sharedViewModel()
    private val viewFlowViewModel: ViewFlowViewModel by sharedViewModel()

    override fun getLayoutResId(): Int = R.layout.fragment_select_team_group
    /**
     * Starts as "", so registering the observer runs an initial unfiltered load without any
     * typing.
     */
    private val searchQuery = MutableLiveData("")

    /**
     * The team and group loads finish in either order and both call this. Between the two
     * callbacks, one section may still reflect the previous query; the second callback settles it.
     */
    private fun SelectTeamGroupFragment.updateEmptyState() {
        // Held in locals because each of these properties does a fresh findViewById.
        val emptyLay = emptyLay
        val filterTeamLay = filterTeamLay
        val filterGroupLay = filterGroupLay

        emptyLay.isVisible =
            filterTeamLay.isGone && filterGroupLay.isGone

        // An empty query shows the plain not-found text and the refresh view; otherwise the
        // message is formatted with the query, e.g. "abc", and the refresh view is hidden.
        val query = searchQuery.value
        val isEmpty = query.isNullOrEmpty()
        emptyMessage.text =
            if (isEmpty) getString(R.string.msg_not_found_matches) else getString(
                R.string.msg_search_not_found_msg,
                query
            )
        refreshView.isVisible = isEmpty
    }

    /**
     * Takes the fragment explicitly and touches views only through it inside the result callbacks.
     */
    private fun onSearchQueryChanged(fragment: SelectTeamGroupFragment, query: String) {
        CoroutineLauncher.onResult(
            CoroutineLauncher.runAsync {
                userViewModel.getTeamsWithUserIDs(
                    QueryConst.USER_QUERY.queryTeamByWsID(
                        viewFlowViewModel.getLastViewFlow().wsID,
                        query
                    )
                ).map {
                    // The 't' tag marks team rows, which already hold their user IDs;
                    // onViewHolderBind branches on it.
                    UserFilter(it.teamID, it.teamName, it.users, 't')
                }
            }
        ) {
            // A null result is treated like an empty one and hides the team section.
            fragment.filterTeamLay.isVisible = !it.isNullOrEmpty()
            fragment.teamAdapter.submitList(it)
            fragment.updateEmptyState()
        }
        CoroutineLauncher.onResult(
            CoroutineLauncher.runAsync {
                // The query is wrapped for a substring match, e.g. "dev" becomes "%dev%", and an
                // empty query gives "%%".
                groupViewModel.getAllByWsID(
                    viewFlowViewModel.getLastViewFlow().wsID,
                    "%$query%"
                ).map {
                    // Group rows get an empty user list and the 'g' tag; their members are looked
                    // up by gUserID only when tapped.
                    UserFilter(it.gUserID, it.grpName, listOf(), 'g')
                }
            }
        ) {
            fragment.filterGroupLay.isVisible = !it.isNullOrEmpty()
            fragment.groupAdapter.submitList(it)
            fragment.updateEmptyState()
        }
    }

    override fun initView() {
        super.initView()
        teamAdapter = UserFilterAdapter(this)
        groupAdapter = UserFilterAdapter(this)

        // Both lists scroll vertically in their own RecyclerView with separate adapters, so each
        // section can be hidden or collapsed alone.
        filterTeamRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        filterGroupRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        filterTeamRecycler.adapter = teamAdapter
        filterGroupRecycler.adapter = groupAdapter

        // Every new query value, including the initial "", reloads both sections.
        searchQuery.observe(this) {
            onSearchQueryChanged(this, it)
        }

        // Choosing "all" sends an empty ID list with the all-members label, using the same keys as
        // a team or group pick.
        filterAllTv.onViewClick {
            val bundle = Bundle().apply {
                putStringArrayList("selected_user_filter", ArrayList())
                putString("selected_user_filter_name", getString(R.string.all_member_all))
            }

            setFragmentResult("REQUEST_KEY_SELECT_USER_FILTER", bundle)

            dismiss()
        }

        // Toggles the team list's visibility and switches the header icon, showing the folding
        // icon while expanded and the spread icon while collapsed.
        categoryTeamLay.onViewClick {
            filterTeamRecycler.isVisible = !filterTeamRecycler.isVisible
            categoryTeamIv.setImageResource(
                if (filterTeamRecycler.isVisible) R.drawable.ic_folding_list_24
                else R.drawable.ic_spread_list_24
            )
        }

        // Same toggle for the group section, independent of the team section.
        categoryGroupLay.onViewClick {
            filterGroupRecycler.isVisible = !filterGroupRecycler.isVisible
            categoryGroupIv.setImageResource(
                if (filterGroupRecycler.isVisible) R.drawable.ic_folding_list_24
                else R.drawable.ic_spread_list_24
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Both adapters hold only UserFilter items, so the cast holds. The click listener is set again
     * on each bind, so a recycled holder always acts on its current item.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        val filter = _item as UserFilter
        holder.itemView.onViewClick {
            if(filter.type == 't'){
                val bundle = Bundle().apply {
                    putStringArrayList("selected_user_filter", ArrayList(filter.userIDs))
                    putString("selected_user_filter_name", filter.name)
                }
                setFragmentResult("REQUEST_KEY_SELECT_USER_FILTER", bundle)
                dismiss()
            }
            else{
                // Group members are loaded in the background before the result is delivered
                CoroutineLauncher.runAsync {
                    val userIDs = userViewModel.getUserIDsByGroupID(filter.id)
                    // The fragment result and dismiss run on the main thread after the member IDs
                    // arrive.
                    withContext(Dispatchers.Main) {
                        val bundle = Bundle().apply {
                            putStringArrayList("selected_user_filter", ArrayList(userIDs))
                            putString("selected_user_filter_name", filter.name)
                        }
                        setFragmentResult("REQUEST_KEY_SELECT_USER_FILTER", bundle)
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * LiveData.setValue must be called on the main thread; the observer then reloads both lists.
     */
    override fun setSearchQuery(query: String) {
        searchQuery.value = query
    }

    override fun onQueryTextSubmit(query: String?) {

    }

    /**
     * Supplies the search menu that hasSearchMenu reports.
     */
    override fun getMenuResIds(): Array<Int>? {
        return arrayOf(R.menu.menu_search)
    }

    override fun hasSearchMenu() = true

    override fun onRefresh() {

    }

    /**
     * Its ViewHolders are given viewHolderBindListener, which is how binds reach the fragment.
     */
    class UserFilterAdapter(private var viewHolderBindListener: ViewHolderBindListener) : BaseListAdapter<UserFilter>(DIFF_CALLBACK) {

        companion object {
            private val DIFF_CALLBACK = UserFilterDiffCallback()
        }

        private class UserFilterDiffCallback : DiffUtil.ItemCallback<UserFilter>() {

            /**
             * Both checks use plain equality, so identity and content are the same test. Any
             * difference makes DiffUtil treat the row as a different item rather than a changed
             * one.
             */
            override fun areItemsTheSame(oldItem: UserFilter, newItem: UserFilter): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: UserFilter, newItem: UserFilter): Boolean {
                return oldItem == newItem
            }
        }

        class UserFilterViewHolder(binding: ItemUserFilterBinding, listener: ViewHolderBindListener) :
            BindingViewHolder<ItemUserFilterBinding>(binding, listener = listener)

        /**
         * Every holder this adapter creates is a BindingViewHolder, so the cast holds. getItem is
         * asserted non-null before binding.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as BindingViewHolder<*>).apply {
                bind(getItem(position)!!)
            }
        }

        /**
         * attachToRoot is false because RecyclerView attaches the item view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return UserFilterViewHolder(
                ItemUserFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                viewHolderBindListener
            )
        }
    }
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_select_team_group
private val androidx.fragment.app.Fragment.categoryGroupIv get() = requireView().findViewById<android.widget.ImageView>(R.id.categoryGroupIv)
/**
 * Each access runs requireView().findViewById, so these work only while the fragment has a view;
 * requireView throws IllegalStateException otherwise.
 */
private val androidx.fragment.app.Fragment.categoryGroupLay get() = requireView().findViewById<android.view.View>(R.id.categoryGroupLay)
private val androidx.fragment.app.Fragment.categoryTeamIv get() = requireView().findViewById<android.widget.ImageView>(R.id.categoryTeamIv)
private val androidx.fragment.app.Fragment.categoryTeamLay get() = requireView().findViewById<android.view.View>(R.id.categoryTeamLay)
private val androidx.fragment.app.Fragment.emptyLay get() = requireView().findViewById<android.widget.LinearLayout>(R.id.emptyLay)
private val androidx.fragment.app.Fragment.emptyMessage get() = requireView().findViewById<android.widget.TextView>(R.id.emptyMessage)
private val androidx.fragment.app.Fragment.filterAllTv get() = requireView().findViewById<android.view.View>(R.id.filterAllTv)
private val androidx.fragment.app.Fragment.filterGroupLay get() = requireView().findViewById<android.view.View>(R.id.filterGroupLay)
private val androidx.fragment.app.Fragment.filterGroupRecycler get() = requireView().findViewById<RecyclerView>(R.id.filterGroupRecycler)
private val androidx.fragment.app.Fragment.filterTeamLay get() = requireView().findViewById<android.view.View>(R.id.filterTeamLay)
private val androidx.fragment.app.Fragment.filterTeamRecycler get() = requireView().findViewById<RecyclerView>(R.id.filterTeamRecycler)
private val androidx.fragment.app.Fragment.refreshView get() = requireView().findViewById<android.view.View>(R.id.refreshView)
