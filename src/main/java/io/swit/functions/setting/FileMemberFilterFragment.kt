/*
 * Shows a single-choice list for picking which member a file filter applies to: one "all members"
 * header row from MemberAdapter, then user rows from UserAdapter, joined in one ConcatAdapter. The
 * filter object is read from the shared AssetViewModel when the view is created, and it is written
 * back each time a row is tapped, after which the list reloads. The last view flow decides where
 * users come from: for a channel, UserViewModel queried by workspace and escaped search text;
 * otherwise AccountUserViewModel. Rows are submitted only after currentFilter is set, so
 * onViewHolderBind can read it.
 */
package io.swit.functions.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import app.binding.ViewHolderBindListener
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.base.database.model.ViewFlowEntity
import io.swit.functions.setting.q1.UserAdapter
import io.swit.common.interfaces.EmojiListHost
import io.swit.common.interfaces.EmojiSearchHandler
import io.swit.common.interfaces.ScreenView
import io.swit.common.helpers.CoroutineLauncher
import io.swit.h.ItemMemberBinding
import io.swit.m.StringUtils
import io.swit.m.ViewUtils
import io.swit.viewmodels.AccountUserData
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.AssetViewModel
import io.swit.viewmodels.FileFilterData
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the bind listener for both adapters, so all checked-state and click handling for every
 * row lives in onViewHolderBind.
 */
class FileMemberFilterFragment : BaseFragment(), ScreenView, EmojiSearchHandler, EmojiListHost, ViewHolderBindListener {
    override var layoutId: Int? = R.layout.fragment_file_member_filter

    private val userViewModel: UserViewModel by sharedViewModel()
    private val assetViewModel: AssetViewModel by sharedViewModel()
    private val accountUserViewModel: AccountUserViewModel by viewModel()
    private val viewFlowViewModel: ViewFlowViewModel by sharedViewModel()
    /**
     * The radio button currently shown as checked. Row buttons are unchecked by hand through this
     * reference when another row is tapped.
     */
    private var selectedButton: AppCompatRadioButton? = null
    private val memberAdapter by lazy { MemberAdapter(this) }
    private val headerAdapter by lazy { UserAdapter(this) }
    private val args by navArgs<FileMemberFilterFragmentArgs>()
    /**
     * Label for the header row, set in onViewCreated and resubmitted whenever the search text
     * becomes empty.
     */
    lateinit var headString: String
    private lateinit var currentFilter: FileFilterData
    /**
     * The result LiveData from the latest getUsersForFilter call, kept so its observers can be
     * removed when a newer query replaces it.
     */
    private var usersResultLiveData: LiveData<*>? = null


    /**
     * Rows are plain strings, so equal text means both the same item and the same content.
     */
    object MemberDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(old: String, new: String): Boolean {
            return old == new
        }

        override fun areContentsTheSame(old: String, new: String): Boolean {
            return old == new
        }
    }

    /**
     * Inflates ItemMemberBinding rows, and each holder is built with the listener passed in, which
     * here is the fragment.
     */
    private class MemberAdapter(private val listener: ViewHolderBindListener) :
        BaseListAdapter<String>(MemberDiffCallback) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {


            val binding = ItemMemberBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return MemberViewHolder(binding, listener)
        }

        inner class MemberViewHolder(binding: ItemMemberBinding, listener: ViewHolderBindListener) :
            BindingViewHolder<ItemMemberBinding>(binding, listener = listener)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            /**
             * The cast holds because onCreateViewHolder only creates MemberViewHolder, a
             * BindingViewHolder subclass.
             */
            val h = holder as BindingViewHolder<*>
            h.bind(getItem(position))
        }


    }

    /**
     * With no arguments, both the id and the name become null, which marks the "all members"
     * choice. Setting the LiveData value republishes the same filter object to other observers of
     * the shared view model.
     */
    private fun selectUser(userID: String? = null, userName: String? = null) {
        currentFilter.userID = userID
        currentFilter.userName = userName
        assetViewModel.objMutableLiveData.value = currentFilter

        // Refresh on the main thread after a short delay
        viewLifecycleOwner.lifecycleScope.launch(viewLifecycleOwner.lifecycleScope.coroutineContext + Dispatchers.IO) {
            delay(150)
            withContext(Dispatchers.Main) {
                refreshUsers()
            }
        }

    }

    /**
     * Does nothing when the fragment is detached. It otherwise fetches the last view flow off the
     * main path, passing 1 when not opened from a channel and 0 otherwise, and picks the user
     * source from the result.
     */
    private fun loadUsers(search: String) {
        if (context == null) return
        val lastViewFlowTask = CoroutineLauncher.runAsync {
            viewFlowViewModel.getLastViewFlow(if (!args.isFromChannel) 1 else 0)
        }
        CoroutineLauncher.onResult(lastViewFlowTask, requireContext()) { lastViewFlow: ViewFlowEntity ->
            if (lastViewFlow.isChannel) {
                // Each call first detaches the observers an earlier search left on this fragment.
                userViewModel.objMutableLiveData.removeObservers(this)
                // Each emission of the shared user data starts a new filtered query for that
                // emission's workspace.
                userViewModel.objMutableLiveData.observe(this) { usersData ->
                    userViewModel.getUsersForFilter(
                        usersData.viewFlowEntity.wsID,
                        StringUtils.escape(search)
                    ).also {
                        // Stops the previous query's LiveData from delivering late results over
                        // the new list.
                        usersResultLiveData?.removeObservers(this)
                        usersResultLiveData = it
                    }.observe(this) { result ->
                        when (result) {
                            is ResultState.OnSuccess -> {
                                // The second argument is the result size capped at 30, so 100
                                // users give 30 and 12 users give 12.
                                headerAdapter.submitList(
                                    ViewUtils.toPagedList(result.response, minOf(result.response.size, 30))
                                ) {
                                    // Scrolls to the top only once the new list has been
                                    // committed.
                                    requireView().findViewById<RecyclerView>(R.id.filterRecycler)
                                        .scrollToPosition(0)
                                }
                            }

                            else -> Unit
                        }
                    }
                }
            } else {
                // With no target id, the view model is switched to local data and given a new
                // query object. Its results arrive through accountUserViewModel.liveData, which is
                // observed in onViewCreated.
                if (args.targetId.isEmpty()) {
                    accountUserViewModel.onlyLocal = true
                    accountUserViewModel.objMutableLiveData.value =
                        AccountUserData(
                                0, StringUtils.escape(search)
                        )
                } else {
                    // Here the search text is passed unescaped, unlike the other two branches.
                    accountUserViewModel.requestMemberUsers(args.targetId, search, MemberUsersCallback(this))
                }
            }
        }
    }

    override fun onViewCreated() {
        super.onViewCreated()
        headString = getString(R.string.all_member)
        requireView().findViewById<RecyclerView>(R.id.filterRecycler).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.filterRecycler).adapter =
            ConcatAdapter(memberAdapter, headerAdapter)
        // The member adapter holds only the header row, an "all members" label; it is placed
        // before the user list in the concatenated adapter.
        // Without a current filter in the shared view model the fragment stops here, so no users
        // are loaded and no observers are registered.
        currentFilter = assetViewModel.objMutableLiveData.value ?: return
        memberAdapter.submitList(mutableListOf(headString))
        reloadUsers()

        observeErrors(userViewModel.errorHandlerLiveData, this)
        // Feeds the account-user results from either non-channel branch of loadUsers into the user
        // adapter.
        observeLiveData(accountUserViewModel.liveData, this) {
            headerAdapter.submitList(it) {
                requireView().findViewById<RecyclerView>(R.id.filterRecycler).scrollToPosition(0)
            }
        }
    }

    /**
     * The header row is shown only when there is no search text, so "ab" removes it and ""
     * restores it. A null search loads as an empty one.
     */
    override fun onSearchChanged(search: String?) {
        if (search == null || search.isEmpty()) {
            memberAdapter.submitList(mutableListOf(headString))
        } else {
            memberAdapter.submitList(mutableListOf())
        }
        loadUsers(search ?: "")

    }

    override fun onSearchCleared(search: String?) {
    }

    override fun onSearchClosed() {
    }


    override val allowsSearch: Boolean
        get() {
            return true
        }
    override val menuIds: Array<Int>?
        get() {
            return arrayOf(R.menu.menu_search)
        }


    /**
     * Runs the base reload, then reloads the list with an empty search.
     */
    override fun reloadUsers() {
        super.reloadUsers()
        loadUsers("")
    }

    /**
     * Called for rows of both adapters. It sets each row's checked state from currentFilter and
     * attaches a click handler that updates both the buttons and the filter.
     */
    override fun onViewHolderBind(
        holder: BindingViewHolder<out ViewDataBinding>,
        _item: Any,
    ) {
        if (holder is MemberAdapter.MemberViewHolder) {
            // The header counts as selected when the filter's user id is null or empty.
            val selected = currentFilter.userID.isNullOrEmpty()
            holder.itemView.findViewById<AppCompatRadioButton>(R.id.checkBtn)
                .isChecked = selected
            if (selected) {
                selectedButton = holder.itemView.findViewById<AppCompatRadioButton>(R.id.checkBtn)
            }

            // On the header row only the radio button reacts to taps, while user rows react
            // anywhere on the row.
            holder.itemView.findViewById<AppCompatRadioButton>(R.id.checkBtn)
                .onClick  {

                    // Unchecks the previously checked row unless it is this same button, then
                    // checks this one.
                    if (holder.itemView.findViewById<AppCompatRadioButton>(R.id.checkBtn) != selectedButton) {
                        selectedButton?.isChecked = false
                    }
                    holder.itemView.findViewById<AppCompatRadioButton>(R.id.checkBtn)
                        .isChecked = true
                    selectUser()
                }

        } else if (holder is UserAdapter.UserViewHolder && _item is User) {
            // A user row is checked when its id equals the filter's user id.
            val selected = currentFilter.userID == _item.userID
            holder.itemView.findViewById<AppCompatRadioButton>(R.id.checkBtn)
                .isChecked = selected
            if (selected) {
                selectedButton = holder.itemView.findViewById<AppCompatRadioButton>(R.id.checkBtn);
            }
            holder.itemView.onClick {
                if (holder.itemView.findViewById<AppCompatRadioButton>(R.id.checkBtn) != selectedButton) {
                    selectedButton?.isChecked = false
                }
                holder.itemView.findViewById<AppCompatRadioButton>(R.id.checkBtn)
                    .isChecked = true

                // Stores this user's id and name in the filter, which republishes it and reloads
                // the list.
                selectUser(_item.userID, _item.userName)
            }
        }
    }
}
