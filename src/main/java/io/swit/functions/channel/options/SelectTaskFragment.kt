/*
 * Shows a project's tasks as a radio list grouped under collapsible column headers, and returns
 * the tapped task to the previous screen. initView attaches the adapter, observes the view model's
 * task result and calls refresh, which requests tasks for the workspace and project given in the
 * navigation arguments. Each successful result goes through combineForTasks with the current
 * filter, and the resulting flat list is passed to TaskListAdapter. The adapter sends every bind
 * back to onViewHolderBind, which fills task rows and column headers and wires their clicks.
 * setToolbarTitle and header clicks rebuild the list from the last loaded result in the same way.
 */
package io.swit.functions.channel.options
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.IconTextBinding
import app.databinding.RadioItemBinding2
import app.databinding.RecyclerGroupBinding
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ToolbarHandler
import app.ui.callbacks.ViewHolderFactory
import app.ui.channel.SelectTaskFragmentArgs
import app.utils.onClick
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SelectableTaskWithColumn
import io.swit.base.database.model.SelectableTasksWithColumns
import io.swit.viewmodels.SelectTaskViewModel

/**
 * 這是 SelectTaskFragment 類別，主要負責管理 SelectTaskFragment 相關邏輯。
 */
class SelectTaskFragment : BaseFragment(), Toggleable, ChoiceProvider,
    ToolbarHandler, ViewHolderFactory, ViewHolderBindListener {

    private val binding: RecyclerGroupBinding?
        get() = baseBinding as? RecyclerGroupBinding
    /**
     * Starts empty and is set from the navigation argument in initView. It is updated when a
     * checked row is bound and when a row is tapped, and taps compare against it so that tapping
     * the current task does nothing.
     */
    private var selectedTaskId: String = ""
    private var selectedTaskName: String = ""
    /**
     * Radio button of the row last marked as selected, which is unchecked when a different row is
     * tapped.
     */
    private var selectedRadioButton: AppCompatRadioButton? = null
    /**
     * Last filter applied by setToolbarTitle. The observer and header clicks also read it, so
     * lists rebuilt there keep the typed filter.
     */
    private var filterText = ""

    /**
     * Created on first access rather than when the fragment is built.
     */
    private val taskViewModel: SelectTaskViewModel by lazy {
        this.getViewModel(SelectTaskViewModel::class, null, null)
    }
    private val navArgs: SelectTaskFragmentArgs by navArgs()
    /**
     * The fragment is passed in as the ViewHolderBindListener, so every row bind is routed to
     * onViewHolderBind.
     */
    private val adapter by lazy { TaskListAdapter(this) }

    /**
     * Passed as the commit callback after a filter, so the first row is visible once the new list
     * is applied.
     */
    fun scrollToTop() {
        binding?.listView?.scrollToPosition(0)
    }

    /**
     * Does nothing until a successful result is loaded. For example, if the filter "abc" matches
     * nothing, the header appears with task_limit_hint formatted with "abc". If the filter is
     * empty and there are no tasks, the header shows empty_tasks instead.
     */
    override fun setToolbarTitle(filterText: String) {
        val entity = taskViewModel.selectedTasksObserver.value
        if (entity is ResultState.OnSuccess<*>) {
            this.filterText = filterText.orEmpty()
            val list = taskViewModel.combineForTasks(entity.response as SelectableTasksWithColumns, this.filterText)
            val notFound = list.isEmpty()
            // The header is visible only when the filtered list is empty.
            binding?.groupHeader?.visibility = if (notFound) View.VISIBLE else View.GONE
            binding?.titleText?.text = if (notFound && this.filterText.isEmpty()) getString(R.string.empty_tasks) else
                getString(R.string.task_limit_hint, this.filterText)
            adapter.submitList(list, ::scrollToTop)
        }
    }

    override fun initView() {
        super.initView()
        // The initial selection comes from the navigation argument before any row is bound.
        selectedTaskId = navArgs.selectedTaskID
        binding?.apply {
            // The adapter is attached only if the list has none yet.
            if (listView.adapter == null) {
                listView.adapter = adapter
            }
            // Clears rows left over from a previous view until the observer delivers fresh data.
            adapter.submitList(emptyList())

        }
        // Only OnSuccess results are handled. Any other state leaves the current list as it is.
        taskViewModel.selectedTasksObserver.observe(this) {
            if (it is ResultState.OnSuccess<*>) {
                // Uses combineForTasks with the current filter, so a reload keeps any typed
                // filter in the list.
                val list = taskViewModel.combineForTasks(it.response as SelectableTasksWithColumns, filterText)
                val notFound = list.isEmpty()
                binding?.groupHeader?.visibility = if (notFound) View.VISIBLE else View.GONE
                binding?.titleText?.text = if (notFound && filterText.isEmpty()) getString(R.string.no_tasks) else
                    getString(R.string.task_limit_hint, filterText)
                adapter.submitList(list)
            }
        }
        // Called after the observer is registered, so the requested result reaches it.
        refresh()
    }

    override fun refresh() {
        // Returns nothing here. The loaded tasks arrive through selectedTasksObserver.
        taskViewModel.requestSelectedTasks(navArgs.wsID, navArgs.prjID)
    }

    /**
     * The layout is fixed, and assigning to this property has no effect.
     */
    override var layoutResource: Int?
        get() = R.layout.recycler_group
        set(value) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Menu resources for the toolbar; only the finish menu is supplied.
     */
    override val choices: Array<Int>
        get() = arrayOf(R.menu.finish)

    override val isToggled: Boolean
        get() = true

    override fun hideToolbar() {}

    override fun showToolbar() {}

    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return RecyclerGroupBinding.inflate(inflater, group)
    }

    /**
     * Called for every row bind, with the holder type telling task rows apart from column headers.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when (holder) {
            is TaskListAdapter.TaskViewHolder -> {

                if (_item is SelectableTaskWithColumn) {
                    val binding = DataBindingUtil.findBinding<RadioItemBinding2>(holder.itemView)
                    binding?.apply {
                        // A row is checked only when its task ID equals the ID passed in the
                        // navigation arguments, not the most recently tapped one.
                        radioButton.isChecked = _item.task?.taskID == navArgs.selectedTaskID
                        titleText.text = _item.task?.taskTitle
                        // A bound row that is checked becomes the tracked selection, so a later
                        // tap on another row can uncheck it.
                        if (radioButton.isChecked) {
                            selectedTaskId = _item.task?.taskID.orEmpty()
                            selectedTaskName = _item.task?.taskTitle.orEmpty()
                            selectedRadioButton = radioButton
                        }
                        root.onClick {
                            // Taps on the task that is already selected are ignored.
                            if (_item.task?.taskID != selectedTaskId) {
                                selectedTaskId = _item.task?.taskID.orEmpty()
                                selectedTaskName = _item.task?.taskTitle.orEmpty()
                                selectedRadioButton?.isChecked = false
                                selectedRadioButton = radioButton
                                radioButton.isChecked = !radioButton.isChecked
                                // Returns the chosen ID and title under REQUEST_KEY_SELECT_TASK,
                                // then leaves the screen.
                                setFragmentResult("REQUEST_KEY_SELECT_TASK", bundleOf(
                                    "selectedTaskID" to selectedTaskId,
                                    "taskName" to selectedTaskName
                                ))
                                navigateUp()
                            }
                        }
                    }
                }
            }
            is TaskListAdapter.ColumnViewHolder -> {

                if (_item is SelectableTaskWithColumn) {
                    val binding = DataBindingUtil.findBinding<IconTextBinding>(holder.itemView)
                    binding?.apply {
                        // A column with ID "template" shows a localized label instead of its own
                        // name.
                        valueView.text = if (_item.colID == "template") getString(R.string.template_column) else _item.colName
                        root.onClick {
                            val map = taskViewModel.collapsedTasksMap
                            // A column with no map entry counts as expanded, so the first tap
                            // collapses it and shows the right-arrow icon.
                            map[_item.colID] = !(map[_item.colID] ?: false)
                            iconView.setImageResource(if (map[_item.colID] == true) R.drawable.ic_arrow_right else R.drawable.ic_arrow_drop_down)
                            val entity = taskViewModel.selectedTasksObserver.value
                            if (entity != null && entity is ResultState.OnSuccess<*>) {
                                // After the map changes, the list is rebuilt from the last loaded
                                // result with the current filter.
                                val list = taskViewModel.combineForTasks(entity.response as SelectableTasksWithColumns, filterText)
                                adapter.submitList(list)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Items are SelectableTaskWithColumn values typed as Any, and both diff checks compare them
     * with equals.
     */
    private class TaskListAdapter(private val listener: ViewHolderBindListener): BaseListAdapter<Any>(object: DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(old: Any, new: Any): Boolean {
            return (old as SelectableTaskWithColumn) == (new as SelectableTaskWithColumn)
        }

        override fun areContentsTheSame(old: Any, new: Any): Boolean {
            return (old as SelectableTaskWithColumn) == (new as SelectableTaskWithColumn)
        }

    }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
            return if (viewType == taskViewType) TaskViewHolder(RadioItemBinding2.inflate(LayoutInflater.from(parent.context), parent), listener)
                else ColumnViewHolder(IconTextBinding.inflate(LayoutInflater.from(parent.context), parent), listener)
        }

        override fun getItemViewType(position: Int): Int {
            // Items without a task are column headers and get view type 0. All other items get
            // taskViewType.
            return if ((getItem(position) as SelectableTaskWithColumn).task == null) 0 else taskViewType
        }

        override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
            (holder as BindingViewHolder<*>).apply {
                // Null items are skipped. bind passes the item on to the listener.
                bind(getItem(position) as SelectableTaskWithColumn? ?: return)
            }
        }

        private val taskViewType = 1

        inner class TaskViewHolder(
            binding: RadioItemBinding2, listener: ViewHolderBindListener
        ) : BindingViewHolder<RadioItemBinding2>(binding, listener = listener)

        inner class ColumnViewHolder(
            binding: IconTextBinding, listener: ViewHolderBindListener
        ) : BindingViewHolder<IconTextBinding>(binding, listener = listener)
    }

}
