/*
 * Shows a project's tasks grouped under collapsible column headers, lets the user pick one with a
 * radio button, and returns the choice to the caller as a fragment result. Data moves in one
 * direction: `refresh` asks `SelectTaskViewModel` for tasks, `selectedTasksObserver` publishes the
 * result, and `combineForTasks` flattens it with `searchText` and the collapsed-column map. The
 * flattened rows go to `TaskListAdapter`, which binds each row back through `onViewHolderBind`.
 * Search and header toggles rebuild from the last successful response without a new request.
 */
package io.swit.functions.project.task.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.channel.SelectTaskDialogArgs
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.SearchViewListener
import app.binding.ViewHolderBindListener
import app.ui.callbacks.Toggleable
import app.databinding.IconTextBinding
import app.databinding.RadioItemBinding2
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.SwitCustomSearchView
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SelectableTaskWithColumn
import io.swit.base.database.model.SelectableTasksWithColumns
import io.swit.viewmodels.SelectTaskViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.onClick

class SelectTaskFragment: BaseFragment(), ViewHolderBindListener, SearchViewListener,Toggleable {
    override var layoutResource: Int? = R.layout.activity_clockin_notification_fragment
    private val viewModel: SelectTaskViewModel by viewModel()
    internal val adapter by lazy { TaskListAdapter(this) }
    private val taskArgs by navArgs<SelectTaskDialogArgs>()
    /**
     * Starts as the ID passed in and changes on bind or click. A click on a row with this ID is
     * ignored.
     */
    private var selectedTaskId: String = ""
    private var selectedTaskName:String =""
    private var selectedRadioButton:AppCompatRadioButton? = null
    /**
     * The latest filter text. It is reapplied whenever the list is rebuilt, so a reload or a
     * header toggle keeps the current filter.
     */
    private var searchText = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedTaskId = taskArgs.selectedTaskID
        requireView().findViewById<TextView>(R.id.title).visibility = View.GONE
        // Attaches the adapter only if the list has none, so an adapter that is already set is not
        // replaced.
        if(requireView().findViewById<RecyclerView>(R.id.task_list).adapter == null)
            requireView().findViewById<RecyclerView>(R.id.task_list).adapter = adapter

        adapter.submitList(emptyList())
        requireView().findViewById<SwitCustomSearchView>(R.id.search_view).setSearchViewListener(this)
        viewModel.selectedTasksObserver.observe(viewLifecycleOwner, Observer {
            if(it is ResultState.OnSuccess) {
                val list = viewModel.combineForTasks(it.response,searchText)
                requireView().findViewById<Group>(R.id.emptyGroup).setVisibility(if(list.isEmpty()) View.VISIBLE else View.GONE)
                // An empty list with no search shows `no_tasks_con_tent`. An empty list with
                // search "abc" shows `no_result_for` with "abc". The text is also set when the
                // list is not empty, but `emptyGroup` is hidden then.
                requireView().findViewById<TextView>(R.id.noResultText).text = if(list.isEmpty() && searchText.isEmpty())getString(R.string.no_tasks_con_tent) else getString(R.string.no_result_for,searchText)
                adapter.submitList(list)
            }
        })
        refresh()
    }

    override fun refresh() {
        viewModel.requestSelectedTasks(taskArgs.wsID, taskArgs.prjID)
    }

    /**
     * Rows with a task get radio-row binding. Rows without a task are column headers that toggle
     * collapse on click.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, item: Any) {
        if (holder is TaskListAdapter.TaskViewHolder && item is SelectableTaskWithColumn) {
            val binding = DataBindingUtil.findBinding<RadioItemBinding2>(holder.itemView) ?: return
            // Compares against the navigation argument, not against `selectedTaskId`, so the
            // originally passed task stays checked whenever it is rebound.
            binding.radioButton.isChecked = (item.task?.taskID == taskArgs.selectedTaskID)
            binding.titleText.text = item.task?.taskTitle
            if(binding.radioButton.isChecked) {
                selectedTaskId = item.task?.taskID ?:""
                selectedTaskName = item.task?.taskTitle ?:""
                // Remembers the checked row's button so that a later click can uncheck it.
                selectedRadioButton = binding.radioButton
            }
            binding.root.onClick {
                // report a newly selected task to the caller and leave the screen
                if(item.task?.taskID != selectedTaskId) {
                    selectedTaskId = item.task?.taskID ?: ""
                    selectedTaskName = item.task?.taskTitle ?: ""
                    // Unselect previous radio button
                    selectedRadioButton?.isChecked = false
                    // Assign new one
                    selectedRadioButton = binding.radioButton
                    binding.radioButton.isChecked = !binding.radioButton.isChecked
                    // The request key and the bundle keys must match what the caller listens for.
                    setFragmentResult("REQUEST_KEY_SELECT_TASK", bundleOf("selectedTaskID" to selectedTaskId, "taskName" to selectedTaskName))
                    navigateUp()
                }
            }
        } else if (holder is TaskListAdapter.CollapsedColumnViewHolder && item is SelectableTaskWithColumn) {
            DataBindingUtil.findBinding<IconTextBinding>(holder.itemView)?.run {
                // The column ID "template" gets a localized label instead of its stored name.
                valueView.text = if(item.colID == "template")getString(R.string.template) else item.colName
                // `true` in the map shows the expand-more icon. `false` or a missing entry shows
                // the chevron.
                iconView.setImageResource(if(viewModel.collapsedTasksMap[item.colID]==true)R.drawable.ic_outline_expand_more_24 else R.drawable.ic_outline_chevron_right_24)
                root.onClick{
                    // A missing entry counts as `false`, so the first click on a column stores
                    // `true`.
                    viewModel.collapsedTasksMap[item.colID]  = !(viewModel.collapsedTasksMap[item.colID]?:false)
                    (viewModel.selectedTasksObserver.value as? ResultState<SelectableTasksWithColumns>?)?.run {
                        if (this is ResultState.OnSuccess) {
                            val list = viewModel.combineForTasks(response,searchText)
                            // Scrolls to the top only after the diff is applied, through the
                            // `submitList` callback.
                            adapter.submitList(list) { checkForScrollPosition() }
                        }
                    }
                }
            }
        }
    }
    /**
     * Text typed before the first successful load is dropped: `searchText` is set only when a
     * success result exists.
     */
    override fun onTextChanged(text: CharSequence) {
        (viewModel.selectedTasksObserver.value as? ResultState<SelectableTasksWithColumns>?)?.run {
            if (this is ResultState.OnSuccess) {
                searchText = text.toString()
                val list = viewModel.combineForTasks(response,searchText)
                requireView().findViewById<Group>(R.id.emptyGroup).setVisibility(if(list.isEmpty() ) View.VISIBLE else View.GONE)
                requireView().findViewById<TextView>(R.id.noResultText).text = if(list.isEmpty() && searchText.isEmpty())getString(R.string.no_tasks) else getString(R.string.no_result_for,searchText)
                adapter.submitList(list) { checkForScrollPosition() }
            }
        }
    }

    override fun onTextSubmitted(text: CharSequence) {
    }

    private fun checkForScrollPosition() {
        requireView().findViewById<RecyclerView>(R.id.task_list).scrollToPosition(0)
    }

    override fun setExpanded(boolean: Boolean) {}

    override fun onCloseRequested() {
    }

    /**
     * Both callbacks use full equality, so any change to a row is treated as a removal plus an
     * insertion, not as an update.
     */
    class TaskListAdapter(private var listener: ViewHolderBindListener) :
        BaseListAdapter<SelectableTaskWithColumn>(
            object : DiffUtil.ItemCallback<SelectableTaskWithColumn>() {
                override fun areItemsTheSame(
                    oldItem: SelectableTaskWithColumn,
                    newItem: SelectableTaskWithColumn
                ) = oldItem == newItem

                override fun areContentsTheSame(
                    oldItem: SelectableTaskWithColumn,
                    newItem: SelectableTaskWithColumn
                ) = oldItem == newItem
            }
        ) {
        // View type 1 marks task rows. Rows whose `task` is null get 0 and use the header holder.
        private val taskViewType = 1
        inner class TaskViewHolder(
            binding: RadioItemBinding2,
            listener: ViewHolderBindListener
        ) : BindingViewHolder<RadioItemBinding2>(binding, listener = listener)

        inner class CollapsedColumnViewHolder(
            binding: IconTextBinding,
            listener: ViewHolderBindListener
        ) : BindingViewHolder<IconTextBinding>(binding, listener = listener)

        override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
            /**
             * A null item at this position is left unbound.
             */
            getItem(position)?.run{
                holder.bind(this)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
            return if (viewType == taskViewType) TaskViewHolder(
                RadioItemBinding2.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                ), listener
            ) else CollapsedColumnViewHolder(
                IconTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                ), listener
            )
        }

        override fun getItemViewType(position: Int): Int {
            return if (getItem(position).task == null) 0 else taskViewType
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Always reports the toggled state.
     */
    override val isToggled: Boolean get() = true
}
