/*
 * Shows the tasks for one date, passed in navigation args as a JSON-encoded Date, in a vertical
 * card list whose first card is an add-task placeholder. initViews forwards each view flow from
 * ViewFlowViewModel to CalendarTaskViewModel. It then reads the last view flow and sets
 * TaskDateData, built from that project's filter and the parsed date, as the calendar model's
 * input; the list that model emits refills the adapter. Card clicks are wired in onViewHolderBind:
 * real tasks open through ActionRouter, and the placeholder opens a bottom sheet that creates a
 * task on the same date.
 */
package io.swit.functions.project.task.detail

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import app.binding.ViewHolderBindListener
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import converter.DatabaseTypeConst
import io.swit.base.database.model.Task
import io.swit.base.database.model.TaskFilter
import io.swit.base.database.model.UserTask
import io.swit.common.screen.ScreenTitleProvider
import io.swit.common.interfaces.ScreenView
import io.swit.common.screen.ViewHolderBinder
import io.swit.common.helpers.ActionRouter
import io.swit.common.helpers.CoroutineLauncher
import io.swit.databinding.ItemTaskCardBinding
import io.swit.utils.DateFormatter
import io.swit.utils.asToast
import app.utils.onClick
import io.swit.viewmodels.CalendarTaskViewModel
import io.swit.viewmodels.TaskDateData
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.util.Date

/**
 * Acts as its own ViewHolderBindListener, so the adapter's holders call back into this fragment to
 * get their click handlers.
 */
class TaskDateFragment : BaseFragment(),
    ScreenView, ViewHolderBinder, ScreenTitleProvider,ViewHolderBindListener {
    override val layoutRes: Int? = R.layout.fragment_task_date

    private val calendarViewModel by lazy {
        getViewModel<CalendarTaskViewModel>()
    }

    private val viewFlowViewModel by lazy {
        getViewModel<ViewFlowViewModel>()
    }

    /**
     * date is a JSON string that is parsed with DatabaseTypeConst.gson where it is needed, not
     * once and cached.
     */
    private val argsViewModel: TaskDateArgs by navArgs()

    override fun initViews() {
        super.initViews()
        setScreenTitle(view)
        val mAdapter = TaskAdapter(this)
        taskRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false).apply {
                orientation = RecyclerView.VERTICAL
            }
        taskRecycler.adapter = mAdapter
        // Observed with the fragment as lifecycle owner, and null view flows are ignored, so the
        // calendar model only ever receives real entities.
        viewFlowViewModel.viewFlowLiveData.observe(this) { entity ->
            entity?.let {
                calendarViewModel.changeViewFlow(it)
            }
        }
        // Called before any TaskDateData is set, so the first query already runs with the
        // only-local flag.
        calendarViewModel.setOnlyLocal(true)
        calendarViewModel.liveData.observeData(this) { taskList ->
            val newTaskList = taskList ?: listOf()
            // A null emission still yields a list with just the placeholder; three tasks become
            // four items with the placeholder at index 0.
            val tempTaskList = mutableListOf<UserTask>()
            // The first item is a placeholder card used to add a new task
            tempTaskList.add(UserTask(Task()))
            tempTaskList.addAll(newTaskList)
            mAdapter.submitList(tempTaskList)
        }
        // The input is set only after the last view flow is read, because its prjID decides the
        // project filter used with the argument date.
        CoroutineLauncher.launch {
            val lastViewFlow = viewFlowViewModel.getLastViewFlow()
            val taskFilter = TaskFilter.getProjectFilter(lastViewFlow.prjID)
            val taskDateData = TaskDateData(lastViewFlow, taskFilter, DatabaseTypeConst.gson.fromJson(argsViewModel.date, Date::class.java))
            calendarViewModel.objMutableLiveData.setValue(taskDateData)
        }
    }

    override fun onViewHolderBind(
        holder: BindingViewHolder<out ViewDataBinding>,
        _item: Any
    ) {
        // Items that are not UserTask get no click handling at all.
        if (_item is UserTask) {
            // A blank taskID marks the add card; any card with an ID opens that task instead.
            if (!_item.task.taskID.isBlank()) {
                holder.itemView.onClick {
                    // The target screen receives the task's project and ID under the keys prjID
                    // and taskID.
                    ActionRouter.openTask(
                        args = bundleOf(
                            "prjID" to _item.task.prjID, "taskID" to _item.task.taskID,
                        )
                    )
                }
            } else {
                holder.itemView.findViewById<View>(R.id.taskcardAddLay).let { view ->
                    view.onClick {
                        showAddTaskSheet()
                    }
                }
            }
        }
    }

    /**
     * Builds a new dialog and view on every call, so listeners and the disabled state start fresh
     * each time.
     */
    private fun showAddTaskSheet() {
        val newTaskView = layoutInflater.inflate(R.layout.content_sheet_add_task, null)
        val newTaskSheet = BottomSheetDialog(requireContext(), R.style.InputBottomSheet)
        with(newTaskSheet) {
            setContentView(newTaskView)
            // Stays disabled until the text watcher below sees a non-empty title.
            newTaskView.addBtn.isEnabled = false
            with(newTaskView) {
                addBtn.onClick {
                    // This check matters because the keyboard paths below call callOnClick
                    // directly rather than relying on the button's enabled state.
                    if (taskTitleEdt.text.toString().isNotEmpty()) {
                        val date = DatabaseTypeConst.gson.fromJson(argsViewModel.date, Date::class.java)
                        // The same server-format string is sent as both start and end, so the task
                        // covers just the argument date.
                        val dateTime = DateFormatter.toServerFormat(date, true)
                        calendarViewModel.createTask(taskTitleEdt.text.toString()
                            , dateTime, dateTime, object : CalendarTaskViewModel.CreateTaskCallback {
                                override fun onCreated() {
                                    // The toast is shown only from the onCreated callback; the
                                    // sheet itself stays open.
                                    getString(R.string.toast_task_set_done).asToast(requireContext())
                                }

                            })
                    }
                }
                closeImg.onClick { dismiss() }
                taskTitleEdt.apply {
                    requestFocus()
                    doAfterTextChanged {
                        val text = it ?: ""
                        newTaskView.addBtn.apply {
                            isEnabled = text.isNotEmpty()
                        }
                    }
                    // IME Done or a hardware Enter key-down both act as pressing add and consume
                    // the event; Enter key-up and other keys return false.
                    setOnEditorActionListener { textView, actionId, event ->
                        when {
                            (actionId == EditorInfo.IME_ACTION_DONE) -> {
                                newTaskView.addBtn.callOnClick()
                                true
                            }
                            (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) -> {
                                newTaskView.addBtn.callOnClick()
                                true
                            }
                            else -> false
                        }
                    }
                }
            }
            // The content view's parent is the container that BottomSheetBehavior is attached to;
            // expanding it on show keeps the field and button fully visible instead of at peek
            // height.
            setOnShowListener {
                val parent = newTaskView.parent as View
                val behavior = BottomSheetBehavior.from(parent)
                behavior.apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            show()
        }
    }

    /**
     * Parses the same argument date and formats it with the DATE format for the toolbar title.
     */
    override fun screenTitle(): String? {
        return DateFormatter.format(requireContext(), DateFormatter.Format.DATE,
            DatabaseConverters.gson.fromJson(argsViewModel.date, Date::class.java), true)
    }

    override fun navigationIconRes(): Int{
        return R.drawable.ic_back
    }

    override val showBackArrow: Boolean
        get() = true

    /**
     * The listener is handed to every TaskViewHolder, which is how onViewHolderBind gets each
     * card.
     */
    class TaskAdapter(private val listener : ViewHolderBindListener) : BaseListAdapter<UserTask>(diffCallback) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val binding: ItemTaskCardBinding =
                ItemTaskCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return TaskViewHolder(binding, listener)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val userTaskItem = getItem(position)
            // Null items from getItem are skipped, so their holder is left unbound.
            userTaskItem?.let {
                (holder as BindingViewHolder<*>).bind(it)
            }
        }

        class TaskViewHolder(binding: ItemTaskCardBinding,listener: ViewHolderBindListener) :
            BindingViewHolder<ItemTaskCardBinding>(binding,listener = listener)

        companion object {
            /**
             * Item identity uses full equality of UserTask, while the contents check compares only
             * task.taskID.
             */
            private val diffCallback = object : DiffUtil.ItemCallback<UserTask>() {
                override fun areItemsTheSame(
                    oldItem: UserTask,
                    newItem: UserTask
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(
                    oldItem: UserTask,
                    newItem: UserTask
                ): Boolean {
                    return oldItem.task.taskID == newItem.task.taskID
                }
            }
        }
    }

}

// View lookups that the kotlin-android-extensions plugin generated for content_sheet_add_task, fragment_task_date
private val androidx.fragment.app.Fragment.addBtn get() = requireView().findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.addBtn)
/**
 * Looks the button up inside the sheet view; each access runs findViewById again.
 */
private val android.view.View.addBtn get() = findViewById<androidx.appcompat.widget.AppCompatButton>(R.id.addBtn)
private val android.view.View.closeImg get() = findViewById<View>(R.id.closeImg)
/**
 * Uses requireView, so it is valid only while the fragment's view exists, as it does inside
 * initViews.
 */
private val androidx.fragment.app.Fragment.taskRecycler get() = requireView().findViewById<RecyclerView>(R.id.taskRecycler)
private val android.view.View.taskTitleEdt get() = findViewById<android.widget.TextView>(R.id.taskTitleEdt)
