/*
 * Lets the user pick a task's assignee from the project's members, narrow the list by name and
 * apply the choice. refreshData asks UserViewModel for the project's members, and each non-null
 * result is copied into userIdListObj. A user list built from the selected id and the "unassigned"
 * label fills the adapter and is kept for searching. Tapping a row records the selection, redraws
 * the radio buttons and sends it to TaskDetailViewModel through the backlog call or moveTask. A
 * non-null moveTask result closes the screen.
 */
package io.swit.functions.project.task.detail

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.common.interfaces.EmojiListHost
import io.swit.common.interfaces.EmojiSearchHandler
import io.swit.common.interfaces.ScreenView
import io.swit.common.helpers.CoroutineLauncher
import io.swit.functions.project.task.detail.adapter.AssigneeAdapter
import io.swit.viewmodels.TaskDetailViewModel
import io.swit.viewmodels.UserViewModel
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaskDetailSelectAssigneeFragment : BaseFragment(), ScreenView, EmojiSearchHandler,
        EmojiListHost, ViewHolderBindListener {

    override var layoutRes: Int? = R.layout.fragment_task_detail_select_assignee
    private val viewModel by viewModel<UserViewModel>()
    private val taskDetailViewModel by viewModel<TaskDetailViewModel>()
    private val args: TaskDetailSelectAssigneeFragmentArgs by navArgs()
    private val adapter by lazy {
        AssigneeAdapter(this)
    }
    /**
     * Used when args.assigneeId is empty. Each row is checked when its userID equals this value,
     * so at most one row with that id is checked.
     */
    private var selectedUserId: String = "unassign"
    /**
     * Keeps the full list as it was loaded. Each search filters from this list rather than from
     * the previous result, so clearing the query restores every row.
     */
    private var userList: ArrayList<Any> = arrayListOf()

    override fun onViewCreated() {
        super.onViewCreated()
        if (args.assigneeId.isNotEmpty())
            selectedUserId = args.assigneeId
        assigneeRecycler.adapter = null
        assigneeRecycler.adapter = adapter
        viewModel.projectMemberListLiveData.observeLiveData(this) {
            if (it != null)
                viewModel.userIdListObj.value = it
        }
        // A null result shows an empty list but leaves userList unchanged, so searching still
        // works on the last list that loaded.
        viewModel.getUserListWithUserIdList(selectedUserId, getString(R.string.mob_unassigned)).observeLiveData(this) {
            if (it != null) {
                userList = it
            }
            adapter.setItems(it ?: listOf())
        }
        // Only moveTask is shown feeding this result. The backlog path reports through
        // showResultState and does not navigate from here.
        taskDetailViewModel.taskMoveLiveData.observeLiveData(this) {
            if (it != null)
                navigateBack()
        }
        viewModel.errorHandlerLiveData.observeErrors(this)
        taskDetailViewModel.errorHandlerLiveData.observeErrors(this)
        // Runs after every observer is registered, so the first member result is observed.
        refreshData()
    }

    override fun getMenuIds(): Array<Int> = arrayOf(R.menu.menu_search)
    override fun isSearchEnabled(): Boolean = true

    override fun onSearchTextChanged(text: String?) {
    }

    override fun onSearchQueryChanged(text: String?) {
        val searchText = text ?: ""
        val filteredList: ArrayList<Any> = if (searchText.isNotEmpty()) {
            // Matches the whole userName, ignoring case, not a substring. For example, "ann"
            // matches "Ann" but not "Anna". Items that are not User are dropped whenever the query
            // is non-empty.
            userList.filterTo(arrayListOf()) { it is User && it.userName.equals(searchText, true) }
        }
        else {
            userList
        }
        adapter.setItems(filteredList)
        searchEmptyLay.visibility =
                if (filteredList.isEmpty()) View.VISIBLE else View.GONE
        // The empty-state text includes the query so the user sees which search found nothing.
        if(searchEmptyLay.visibility == View.VISIBLE)
            searchEmptyLay.findViewById<TextView>(R.id.searchEmptyTv).text =
                    requireContext().getString(R.string.empty_search, searchText)
    }


    override fun refreshData() {
        super.refreshData()
        viewModel.getProjectMember(args.workspaceId, args.projectId, args.taskId)
    }

    override fun onPullRefresh() {
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // The cast runs before the holder type is checked, so every item, including the unassigned
        // entry, must be a User or binding throws.
        val user = _item as User
        if (holder is AssigneeAdapter.AssigneeViewHolder) {
            holder.itemView.findViewById<AppCompatRadioButton>(R.id.bucketCheck).isChecked = selectedUserId == user.userID
            holder.itemView.onClick {
                // Flips the radio button for immediate feedback. notifyDataSetChanged then rebinds
                // every row from selectedUserId, leaving only the matching row checked.
                holder.itemView.findViewById<AppCompatRadioButton>(R.id.bucketCheck).isChecked =
                        !holder.itemView.findViewById<AppCompatRadioButton>(R.id.bucketCheck).isChecked
                selectedUserId = user.userID
                adapter.notifyDataSetChanged()
                // Backlog tasks go through setAssigneeFromBacklogTask with false for a member row.
                // Other tasks go through moveTask, whose result reaches taskMoveLiveData.
                if (args.isBacklog) {
                    taskDetailViewModel.setAssigneeFromBacklogTask(
                            args.workspaceId,
                            args.taskId,
                            args.bucketId,
                            selectedUserId,
                            "asn",
                            false
                    ) { showResultState(it) }
                } else {
                    taskDetailViewModel.moveTask(args.projectId, args.taskId, args.bucketId, selectedUserId, 0, "A")
                }
            }
        } else if (holder is AssigneeAdapter.UnassignedViewHolder) {
            // Works like the member row above, except that the backlog call passes true as its
            // last argument.
            holder.itemView.findViewById<AppCompatRadioButton>(R.id.bucketCheck).isChecked = selectedUserId == user.userID
            holder.itemView.onClick {
                holder.itemView.findViewById<AppCompatRadioButton>(R.id.bucketCheck).isChecked =
                        !holder.itemView.findViewById<AppCompatRadioButton>(R.id.bucketCheck).isChecked
                selectedUserId = user.userID
                adapter.notifyDataSetChanged()
                if (args.isBacklog) {
                    taskDetailViewModel.setAssigneeFromBacklogTask(
                            args.workspaceId,
                            args.taskId,
                            args.bucketId,
                            selectedUserId,
                            "asn",
                            true
                    ) { showResultState(it) }
                } else {
                    taskDetailViewModel.moveTask(args.projectId, args.taskId, args.bucketId, selectedUserId, 0, "A")
                }
            }
        }
    }

    /**
     * ResultStateHandler runs only while the fragment has a context. Once it is detached, the
     * result is dropped.
     */
    private fun showResultState(state: ResultState<*>) {
        context?.let { ctx ->
            CoroutineLauncher.launch(ctx, ResultStateHandler(state, this))
        }
    }
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_task_detail_select_assignee
private val androidx.fragment.app.Fragment.assigneeRecycler get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.assigneeRecycler)
/**
 * Both lookups go through requireView, so they throw if used before the view exists or after it is
 * destroyed.
 */
private val androidx.fragment.app.Fragment.searchEmptyLay get() = requireView().findViewById<View>(R.id.searchEmptyLay)
