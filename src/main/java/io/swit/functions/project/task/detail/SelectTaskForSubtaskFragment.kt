/*
 * Shows a searchable list of tasks grouped under collapsible column headers so the user can pick
 * one task, then returns that pick through the fragment result "REQUEST_KEY_SELECT_TASK" and
 * navigates up. initView attaches the adapter and search listener, observes
 * tasksForSubtaskObserver and then calls refresh, which requests tasks for the workspace, project
 * and task from the navigation arguments. The observer, onTextChanged and header taps all rebuild
 * the flat list from the latest success response with combineForSubtask. The adapter creates the
 * holders, and the fragment fills each row in onViewHolderBind, keeping the current pick in its
 * own fields.
 */
package io.swit.functions.project.task.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.nav.args.SelectTaskForSubtaskFragmentArgs
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.ViewHolderFactory
import app.binding.SearchViewListener
import app.ui.callbacks.Toggleable
import app.databinding.IconTextBinding
import app.databinding.RadioItemBinding2
import app.databinding.SearchPanelBinding
import app.dialog.ErrorDialogs
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.MakeSubtaskResponse
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskWithColumn
import io.swit.viewmodels.TaskViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.onClick

class SelectTaskForSubtaskFragment : BaseFragment(), SearchViewListener, Toggleable, ViewHolderBindListener, ViewHolderFactory {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel: TaskViewModel by viewModel()
    private val argsLazy by navArgs<SelectTaskForSubtaskFragmentArgs>()
    private val taskAdapter: TaskListAdapter by lazy { TaskListAdapter(this) }
    /**
     * Set when a bound row matches the incoming selectedTaskID or when a row is tapped; a tap is
     * compared against it so that re-picking the same task does nothing.
     */
    private var selectedTaskId: String = ""
    private var selectedTaskName: String = ""
    /**
     * Radio button of the current pick, kept so it can be unchecked when a different row is
     * tapped.
     */
    private var selectedButton: AppCompatRadioButton? = null
    /**
     * Last search text, reused when a header toggle rebuilds the list and when the empty-state
     * title is chosen.
     */
    private var searchQuery: String = ""
    override fun createViewHolder(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        SearchPanelBinding.inflate(inflater, container)

    /**
     * The getter always returns search_panel and the setter discards its value.
     */
    override var layoutResource: Int?
        get() = R.layout.search_panel
        set(value) {}

    private fun getBinding() = baseBinding as? SearchPanelBinding

    @Suppress("UNCHECKED_CAST")
    override fun onTextChanged(s: CharSequence) {
        // Only a cached success response is searched; while the value is null, an error or any
        // other state, typing changes nothing, not even searchQuery.
        val result = viewModel.tasksForSubtaskObserver.value as ResultState<MakeSubtaskResponse>?
        if (result is ResultState.OnSuccess) {
            searchQuery = s.toString()
            val tasks = viewModel.combineForSubtask(result.response, searchQuery)
            val isEmptyTasks = tasks.isEmpty()
            getBinding()?.group?.visibility = if (isEmptyTasks) View.VISIBLE else View.GONE
            // For example, no tasks and an empty query gives the checklist icon and no_task_title,
            // while query "abc" with no matches gives the search icon and search_task_empty_title
            // formatted with "abc".
            getBinding()?.titleView?.text = if (isEmptyTasks && searchQuery.isEmpty()) {
                getBinding()?.iconView?.setImageResource(R.drawable.ic_checklist_tabbar_dark)
                getString(R.string.no_task_title)
            } else {
                getBinding()?.iconView?.setImageResource(R.drawable.ic_search_tabbar_dark)
                getString(R.string.search_task_empty_title, searchQuery)
            }
            // Scrolling runs in the commit callback, after the diff is applied, so position 0 is
            // the new first row.
            taskAdapter.submitList(tasks) {
                scrollToTop()
            }
        }
    }

    override fun onTextSubmitted(text: CharSequence) {
        // Do nothing.
    }

    override fun onCloseRequested() {
        // Do nothing.
    }

    override fun initView() {
        super.initView()
        getBinding()?.run {
            // The adapter is attached only once, so running initView again keeps the existing
            // adapter.
            if (listView.adapter == null) {
                listView.adapter = taskAdapter
            }
            searchView.setSearchViewListener(this@SelectTaskForSubtaskFragment)
            // Clears any earlier rows until the observer delivers a fresh result.
            taskAdapter.submitList(null)
        }
        viewModel.tasksForSubtaskObserver.observe(
            this,
            Observer { result ->
                when (result) {
                    is ResultState.OnSuccess -> {
                        // Here the list is built from the response alone, without passing
                        // searchQuery.
                        val tasks = viewModel.combineForSubtask(result.response)
                        val isEmptyTasks = tasks.isEmpty()
                        getBinding()?.group?.visibility = if (isEmptyTasks) View.VISIBLE else View.GONE
                        getBinding()?.titleView?.text =
                            if (isEmptyTasks && searchQuery.isEmpty()) {
                                getBinding()?.searchView?.visibility = View.GONE
                                getString(R.string.add_task_select_title)
                            } else {
                                getBinding()?.searchView?.visibility = View.VISIBLE
                                getString(R.string.search_task_page_title)
                            }
                        taskAdapter.submitList(tasks)
                    }
                    is ResultState.OnRemoteError -> {
                        // Only remote error code 1227 shows a dialog, which navigates up when
                        // done; other errors and states are ignored.
                        if (result.code == 1227) {
                            ErrorDialogs.showError(requireContext(), result.code) {
                                navigateUp()
                            }
                        }
                    }
                    else -> Unit
                }
            }
        )
        // Called after the observer is registered, so the requested result is observed by this
        // fragment.
        refresh()
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, item: Any) {
        // Rows and headers are told apart by holder class; both must carry a TaskWithColumn.
        if (holder is TaskListAdapter.TaskRowHolder && item is TaskWithColumn) {
            DataBindingUtil.findBinding<RadioItemBinding2>(holder.itemView)?.let { binding ->
                binding.radioButton.isChecked = item.task?.taskID == argsLazy.selectedTaskID
                binding.titleText.text = item.task?.taskTitle
                if (binding.radioButton.isChecked) {
                    selectedTaskId = item.task?.taskID.orEmpty()
                    selectedTaskName = item.task?.taskTitle.orEmpty()
                    selectedButton = binding.radioButton
                }
                binding.root.onClick {
                    // Only react when a task other than the currently selected one is picked.
                    if (item.task?.taskID != selectedTaskId) {
                        selectedTaskId = item.task?.taskID.orEmpty()
                        selectedTaskName = item.task?.taskTitle.orEmpty()
                        // The previous button is unchecked before the tapped one replaces it, so
                        // only one radio shows as checked.
                        selectedButton?.isChecked = false
                        selectedButton = binding.radioButton
                        binding.radioButton.isChecked = !binding.radioButton.isChecked
                        // The caller reads the chosen id and title from this bundle; navigateUp
                        // then closes the picker.
                        setFragmentResult(
                            "REQUEST_KEY_SELECT_TASK",
                            bundleOf(
                                "selectedTaskID" to selectedTaskId,
                                "selectedTaskName" to selectedTaskName
                            )
                        )
                        navigateUp()
                    }
                }
            }
        } else if (holder is TaskListAdapter.DividerHolder && item is TaskWithColumn) {
            val binding = DataBindingUtil.findBinding<IconTextBinding>(holder.itemView)
            binding?.run {
                dividerView.visibility = View.VISIBLE
                valueView.text = item.colName
                iconView.setImageResource(
                    if (viewModel.collapsedTasksForSubtaskMap[item.colID] == true) {
                        R.drawable.ic_arrow_down_dark
                    } else {
                        R.drawable.ic_arrow_up
                    }
                )
                root.onClick {
                    // A missing entry is read as true, so the first tap stores false; after that
                    // each tap flips the stored value, true to false and false to true.
                    viewModel.collapsedTasksForSubtaskMap[item.colID] = !(viewModel.collapsedTasksForSubtaskMap[item.colID] ?: true)
                    iconView.setImageResource(
                        if (viewModel.collapsedTasksForSubtaskMap[item.colID] == true) {
                            R.drawable.ic_arrow_down_dark
                        } else {
                            R.drawable.ic_arrow_up
                        }
                    )
                    // Rebuilds the list from the cached success response and the current query and
                    // submits it, so a header tap keeps the active search filter.
                    if (viewModel.tasksForSubtaskObserver.value is ResultState.OnSuccess<*>) {
                        @Suppress("UNCHECKED_CAST")
                        (viewModel.tasksForSubtaskObserver.value as? ResultState.OnSuccess<MakeSubtaskResponse>)?.let {
                            viewModel.combineForSubtask(it.response, searchQuery).apply {
                                taskAdapter.submitList(this)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun refresh() {
        // The query is cleared before the new request is sent.
        searchQueryClear()
        viewModel.requestTasksForSubtask(argsLazy.wsID, argsLazy.prjID, argsLazy.taskID)
    }

    private fun scrollToTop() {
        // DEFAULT_INDEX is 0, the first adapter position.
        getBinding()?.listView?.scrollToPosition(DEFAULT_INDEX)
    }

    /**
     * Always reports true; setExpanded ignores its argument.
     */
    override val isToggled: Boolean get() = true

    override fun setExpanded(expanded: Boolean) {
    }

    // Lists column headers (no task) and selectable task rows.
    private class TaskListAdapter(private var listener: ViewHolderBindListener) :
        BaseListAdapter<TaskWithColumn>(object : DiffUtil.ItemCallback<TaskWithColumn>() {
            /**
             * Both checks use equality, so any change to an item is treated as a removed row plus
             * an inserted one rather than an update.
             */
            override fun areItemsTheSame(old: TaskWithColumn, new: TaskWithColumn): Boolean = old == new

            override fun areContentsTheSame(old: TaskWithColumn, new: TaskWithColumn): Boolean = old == new
        }) {
        // Task rows use view type 1; header rows, whose task is null, use 0.
        private val taskViewType = 1

        override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
            // Binding is handed to the holder; each holder received the fragment as its listener
            // in onCreateViewHolder.
            getItem(position)?.let { holder.bind(it) }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
            // Type 1 inflates a radio row; every other type inflates an icon-and-text header.
            return if (viewType == taskViewType) {
                val binding = RadioItemBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
                TaskRowHolder(binding, listener)
            } else {
                val binding = IconTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
                DividerHolder(binding, listener)
            }
        }

        override fun getItemViewType(position: Int): Int = if (getItem(position).task == null) 0 else taskViewType

        inner class TaskRowHolder(binding: RadioItemBinding2, listener: ViewHolderBindListener) :
            BindingViewHolder<RadioItemBinding2>(binding, listener = listener)

        inner class DividerHolder(binding: IconTextBinding, listener: ViewHolderBindListener) :
            BindingViewHolder<IconTextBinding>(binding, listener = listener)
    }
}
