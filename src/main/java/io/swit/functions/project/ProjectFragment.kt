/*
 * Shows one project's tasks as a recycler list for the backlog, status, bucket or assign view
 * types, as a drag-and-drop kanban board, or as a paged month calendar. The choice comes from a
 * TaskData value held in the task view model's objMutableLiveData. initData reads the last view
 * flow and seeds the project and task live data with the saved filter, sort type and kanban flag,
 * then registers a socket listener that onDestroyView removes. initView's observers render only
 * once both the project and the task list are known, and TaskData changes switch which container
 * is visible. Column and task actions from list holders, board listeners, bottom sheets and
 * dialogs call back into the task view model.
 */
package io.swit.functions.project

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tramsun.libs.prefcompat.Pref
import com.woxthebox.draglistview.BoardView
import io.swit.R
import io.swit.base.abstracts.BaseFragment4
import io.swit.base.abstracts.ErrorHandler
import io.swit.base.consts.SharedConst
import app.binding.BindingViewHolder
import io.swit.base.customviews.BottomMenuSheet
import io.swit.base.customviews.ViewHolderBinder
import converter.DatabaseTypeConst
import io.swit.base.database.model.Company
import io.swit.base.database.model.Project
import io.swit.base.database.model.Task
import io.swit.base.database.model.TaskColumn
import io.swit.base.database.model.TaskFilter
import io.swit.base.database.model.User
import io.swit.base.database.model.UserTask
import io.swit.base.database.model.ViewFlowEntity
import io.swit.common.callback.BackPressable
import app.socket.ErrorListener
import app.ui.callbacks.MenuHandler
import io.swit.common.interfaces.ToolbarHost
import io.swit.common.util.AlertHelper
import io.swit.common.helpers.CoroutineLauncher
import io.swit.common.util.ViewFlow
import io.swit.common.util.addTaskColumn
import io.swit.common.util.bindColumnHeader
import io.swit.extensions.addIfAbsent
import app.utils.cancelNotification
import app.utils.onClick
import io.swit.functions.project.adapter.BoardCardAdapter
import io.swit.functions.project.adapter.BoardColumnAdapter
import io.swit.functions.project.adapter.CalendarAdapter
import io.swit.functions.project.adapter.KanbanColumnAdapter
import io.swit.functions.project.ProjectRefreshAction
import io.swit.functions.project.task.ColumnActionListener
import io.swit.functions.project.task.filter.TaskFilterActivity
import io.swit.remote.socket.SocketManager
import io.swit.remote.socket.SocketSubscriber
import io.swit.viewmodels.ProjectViewModel
import io.swit.viewmodels.TaskData
import io.swit.viewmodels.TaskViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.support.v4.onPageChangeListener
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlin.math.abs

/**
 * Implementing these callbacks lets one object act as toolbar host, menu and back handler, socket
 * subscriber, error handler, view holder binder and column action listener for the adapters and
 * board it builds.
 */
class ProjectFragment: BaseFragment4(), ToolbarHost, MenuHandler, BackPressable, ErrorListener, SocketSubscriber,
    ViewHolderBinder, ErrorHandler, ColumnActionListener {

    /**
     * Obtained with Koin's sharedViewModel, so this one and taskViewModel are scoped to the host
     * activity, while projectViewModel and workspaceViewModel below are per-fragment.
     */
    private val viewFlowViewModel: ViewFlowViewModel by sharedViewModel()

    /**
     * Its objMutableLiveData holds the TaskData (view flow, filter, view type, kanban flag) that
     * every render branch below reads.
     */
    internal val taskViewModel: TaskViewModel by sharedViewModel()

    private val projectViewModel: ProjectViewModel by viewModel()

    private val workspaceViewModel: WorkspaceViewModel by viewModel()

    private val navArgs: ProjectFragmentArgs by navArgs()

    /**
     * Assigned in initData; getSubscriptions checks isInitialized because it can be asked for its
     * init message before that.
     */
    private lateinit var viewFlow: ViewFlowEntity

    /**
     * Latest list from the task view model, mixing TaskColumn and UserTask in display order;
     * renderKanban relies on each task following its column.
     */
    private lateinit var currTasks: List<Any>

    /**
     * Holds the pending navigate-up scheduled by viewFlowObserver; it is cancelled before being
     * replaced, so at most one is queued.
     */
    private var coroutineJob: Job? = null

    override var layoutResId: Int? = R.layout.fragment_project

    private var remoteCallback: Pair<*, *>? = null

    /**
     * TaskData of the previous kanban render; renderKanban compares against it to choose an
     * in-place update over a full rebuild.
     */
    private var lastTaskData: TaskData? = null

    /**
     * Registered in a property initializer because result launchers must be registered before the
     * fragment is started; task detail and project info both report through it. Result code 100
     * just navigates up; 777 navigates up and then opens the home view for the channel and
     * workspace named in the returned extras.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            100 -> navigateUp()
            777 -> {
                result.data?.extras?.let { bundle ->
                    val chId = bundle.getString("chID") ?: ""
                    val isChannel = bundle.getBoolean("is_channel")
                    val wsID = bundle.getString("wsID") ?: ""
                    navigateUp()
                    ViewFlow.openChangeHome(
                        bundle = bundleOf(
                            "change_channel" to "",
                            "open_channel_detail" to chId
                        ),
                        wsID = wsID,
                        chID = chId,
                        isChannel = isChannel,
                        activity = null)
                }
            }
        }
    }

    /**
     * While x1() on the recycler's layout manager is nonzero, back scrolls the list to position 0
     * instead of leaving; once it returns zero, the next press navigates up.
     */
    override fun onBackPressed() {
        val layoutManager = taskRecycler.layoutManager
        if(layoutManager is LinearLayoutManager && layoutManager.x1() != 0) {
            taskRecycler.scrollToPosition(0)
        } else if(layoutManager is GridLayoutManager && layoutManager.x1() != 0) {
            taskRecycler.scrollToPosition(0)
        } else {
            navigateUp()
        }
    }

    override fun menuResIds(): Array<Int> = arrayOf(R.menu.menu_project)

    override fun getToolbarId(): Int = R.id.projectToolbar

    /**
     * The filter item starts TaskFilterActivity with request code 800, which onActivityResult
     * matches, and passes the project id plus a preference key name. Unhandled items return false
     * so other handlers can take them.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.projectFilter -> {
                val bundle = bundleOf(
                    "task_filter_view_type" to "SHARED_PREFERENCE_KEY_PROJECT_FILTER",
                    "task_filter_prj_id" to navArgs.id
                )
                startActivityForResult(requireActivity().intentFor<TaskFilterActivity>("data" to bundle), 800)
                return true
            }
            R.id.projectInfo -> {
                activityResultLauncher.launch(requireActivity().intentFor<ProjectInfoActivity>())
                return true
            }
        }
        return false
    }

    // Calendar view needs a premium company, otherwise the workspace is checked first
    private fun checkExpiredWorkspace(type: String, action: () -> Unit) {
        if(type == CALENDAR) {
            if (Company.isPremium()) {
                action()
            } else {
                // For a non-premium company the current workspace is loaded in a coroutine, and
                // action runs on the main thread only if getCurrentWorkspace returned non-null;
                // otherwise the calendar switch is never applied to the views.
                CoroutineLauncher.launch {
                    val currWorkspace = workspaceViewModel.getCurrentWorkspace(viewFlowViewModel.getLastViewFlow().wsID)
                    withContext(Dispatchers.Main) {
                        currWorkspace?.let {
                            action()
                        }
                    }
                }
            }
        } else {
            action()
        }
    }

    /**
     * After the filter activity returns RESULT_OK, the saved project filter is reread, the toolbar
     * icon updated, and a new TaskData built with the same view flow, type and kanban flag but the
     * new filter. Setting it re-triggers every objMutableLiveData observer.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK && requestCode == 800) {
            val filter = TaskFilter.getProjectFilter(navArgs.id)
            getToolbarMenu()?.let { updateFilterIcon(it, filter) }
            taskViewModel.objMutableLiveData.value?.let {
                taskViewModel.objMutableLiveData.setValue(TaskData(it.viewFlowEntity, filter, it.viewType, it.isKanban))
            }
        }
    }

    /**
     * The view flow is read inside CoroutineLauncher.callSync before the socket listener is added
     * and onInitialized runs. Data is seeded only when no task id is set in the view flow. The
     * notification whose id is prjID.hashCode() is cancelled. Sort type defaults to STATUS and
     * kanban to false when nothing is saved for this project.
     */
    override fun initData() {
        super.initData()
        CoroutineLauncher.callSync {
            viewFlow = viewFlowViewModel.getLastViewFlow()
            if (viewFlow.taskID.isEmpty()) {
                cancelNotification(requireContext(), viewFlow.prjID.hashCode())
                projectViewModel.objMutableLiveData.setValue(viewFlow)
                taskViewModel.objMutableLiveData.setValue(TaskData(
                    viewFlow,
                    TaskFilter.getProjectFilter(viewFlow.prjID),
                    Pref.getString(SharedConst.getSharedKeyProjectSortType(viewFlow.prjID), STATUS),
                    Pref.getBoolean(SharedConst.getSharedKeyProjectIsKanban(viewFlow.prjID), false)))
            }
        }
        // addIfAbsent keeps a repeated initData from registering the same observer twice; the same
        // instance is removed in onDestroyView.
        SocketManager.getInstance().eventHandler.projectListeners.addIfAbsent(viewFlowObserver)
        onInitialized()
    }

    override fun onDestroyView() {
        SocketManager.getInstance().eventHandler.projectListeners.remove(viewFlowObserver)
        super.onDestroyView()
    }

    private lateinit var currProject: Project

    /**
     * Returns one subscription to "task:service" whose init message names the current project and
     * whose end message is null.
     */
    override fun getSubscriptions(): ArrayList<SocketSubscriber.Subscription> {
        val subscription = object : SocketSubscriber.Subscription {
            override fun initMessage(): JSONObject? {
                if (this@ProjectFragment::viewFlow.isInitialized) {
                    // The map is serialized with the shared Gson instance and parsed back into the
                    // JSONObject the socket layer expects.
                    return JSONObject(DatabaseTypeConst.gson.toJson(mapOf(
                        "prj_id" to viewFlow.prjID,
                        "type" to "task",
                        "sub_type" to "init",
                        "version" to "0.1"
                    )))
                }
                return null
            }

            override fun serviceName(): String = "task:service"

            override fun endMessage(): JSONObject? = null
        }
        val subscriptions = ArrayList<SocketSubscriber.Subscription>()
        subscriptions.add(subscription)
        return subscriptions
    }

    override fun handlesBackPress(): Boolean {
        return true
    }

    /**
     * calendarAdapter is a var captured by the observer lambdas, so when calendarRefresh assigns a
     * new adapter, later setTasks calls from the observers reach the replacement.
     */
    override fun initView() {
        super.initView()
        val taskAdapter = ProjectRefreshAction(this)
        var calendarAdapter = CalendarAdapter(requireContext())

        calendarPager.adapter = calendarAdapter
        taskRecycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        taskRecycler.adapter = taskAdapter

        // Project updates also re-render with the latest tasks, so whichever of project or task
        // data arrives second triggers the first render. Calendar mode gets only the UserTask
        // items, kanban gets the whole list, and list mode submits it to the recycler adapter.
        observeData(projectViewModel.getLiveData(), this) {
            it?.let {
                currProject = it
                setToolbarTitle(it.prjName)
                if(::currProject.isInitialized && ::currTasks.isInitialized) {
                    if(taskViewModel.objMutableLiveData.value?.viewType == CALENDAR) {
                        calendarAdapter.setTasks(currTasks.filterIsInstance(UserTask::class.java))
                    } else if(taskViewModel.objMutableLiveData.value?.isKanban == true) {
                        renderKanban(currTasks, taskViewModel.objMutableLiveData.value!!)
                    }
                    else {
                        taskRecycler.visibility = View.VISIBLE
                        taskAdapter.submitList(currTasks)
                    }
                    // The skeleton placeholder is hidden once content has been handed to a
                    // renderer.
                    taskListSkeletonLay.startShimmer()
                    taskListSkeletonLay.visibility = View.GONE
                }
            }
        }
        projectViewModel.remoteObserver.observe(this) {
            // Only a remote result whose first value is 547 is handled here; the alert's callback
            // leaves the screen.
            if (it.first == 547) {
                AlertHelper.showError(requireContext(), it.first) {
                    navigateUp()
                }
            }
        }

        observeData(taskViewModel.getLiveData(), this) {
            // A null task list is treated as empty, so the renderers still run and clear stale
            // content.
            currTasks = it ?: emptyList()
            if(::currProject.isInitialized && ::currTasks.isInitialized) {
                if(taskViewModel.objMutableLiveData.value?.viewType == CALENDAR) {
                    calendarAdapter.setTasks(currTasks.filterIsInstance(UserTask::class.java))
                    // Each render path ends with openTaskDetailFromIntent, so a task requested in
                    // the launch intent opens only after the tasks are shown.
                    openTaskDetailFromIntent()
                } else if(taskViewModel.objMutableLiveData.value?.isKanban == true) {
                    renderKanban(currTasks, taskViewModel.objMutableLiveData.value!!)
                    openTaskDetailFromIntent()
                }
                else {
                    taskRecycler.visibility = View.VISIBLE
                    taskAdapter.submitList(currTasks) {
                        // refresh column rows once the new list is committed
                        val currentList = taskAdapter.currentList
                        for (i in currentList.indices) {
                            if (currentList[i] is TaskColumn) {
                                taskAdapter.notifyItemChanged(i)
                            }
                        }
                        // In list mode the detail opens from the submitList commit callback, after
                        // DiffUtil has applied the new rows.
                        openTaskDetailFromIntent()
                    }
                }
                taskListSkeletonLay.startShimmer()
                taskListSkeletonLay.visibility = View.GONE
            }
        }

        observeError(projectViewModel.errorHandlerLiveData, this)
        observeError(taskViewModel.errorHandlerLiveData, this)

        // Example: viewType "bucket" with isKanban true gives index 2, shows the add-bucket button
        // and the kanban board, hides the recycler and calendar, and sets the view-mode icon to
        // the list icon. With CALENDAR only the calendar shows and the view-mode button is hidden
        // whatever isKanban is. viewType must be one of viewTypes, since indexOf returns -1
        // otherwise and the icon and title lookups would throw.
        taskViewModel.objMutableLiveData.observe(this) { data ->
            checkExpiredWorkspace(data.viewType) {
                val index = viewTypes.indexOf(data.viewType)
                addBucketImg.visibility = if (data.viewType == BUCKET) View.VISIBLE else View.GONE
                prjTypeImg.setImageResource(viewTypeIcons[index])
                prjTypeTv.text = getString(viewTypeTitles[index])
                // The chosen type is saved per project, and initData reads it back as the sort
                // type on the next open.
                Pref.putString(SharedConst.getSharedKeyProjectSortType(data.viewFlowEntity.prjID), data.viewType)
                taskRecycler.visibility = if (data.viewType != CALENDAR && !data.isKanban) View.VISIBLE else View.GONE
                calendarLayout.visibility = if (data.viewType == CALENDAR) View.VISIBLE else View.GONE
                kanbanBoardView.visibility = if (data.viewType != CALENDAR && data.isKanban) View.VISIBLE else View.GONE
                viewModeImg.visibility = if (data.viewType == CALENDAR) View.GONE else View.VISIBLE
                viewModeImg.setImageResource(if (data.isKanban) R.drawable.ic_viewmode_list else R.drawable.ic_viewmode_kanban)
                if (data.viewType == CALENDAR) {
                    taskListSkeletonLay.startShimmer()
                    taskListSkeletonLay.visibility = View.GONE
                }
            }
        }

        prjTypeLay.onClick {
            val bottomMenuSheet = BottomMenuSheet(requireContext(), R.menu.sheet_project_viewtype)
            // Picks from the sheet go to a ViewTypeSelector built with this fragment.
            val viewTypeSelector = ViewTypeSelector(this)
            bottomMenuSheet.setMenuListener(viewTypeSelector)
            val bottomSheetBack = bottomMenuSheet.build()
            bottomSheetBack.show()
        }

        addBucketImg.onClick {
            // False selects add mode, so the column id is empty and the field starts blank.
            showBucketNameDialog(false, "", "")
        }

        viewModeImg.onClick {
            // The view-mode icon itself is updated by the TaskData observer above, not here.
            taskViewModel.toggleKanban()
        }

        calendarReturn.onClick {
            // Builds a fresh adapter with the current tasks and jumps to page 2000;
            // calendarAdapter keeps its previous value.
            val returnAdapter = CalendarAdapter(requireContext())
            returnAdapter.setTasks(currTasks.filterIsInstance(UserTask::class.java))
            calendarPager.adapter = returnAdapter
            calendarPager.setCurrentItem(2000)
        }

        calendarRefresh.onClick {
            // Replaces the captured adapter so that subsequent task updates feed the new one.
            calendarAdapter = CalendarAdapter(requireContext())
            calendarAdapter.setTasks(currTasks.filterIsInstance(UserTask::class.java))
            calendarPager.adapter = calendarAdapter
        }

        // Sets the filter icon from the saved filter when the view is built; a missing toolbar
        // menu skips this.
        getToolbarMenu()?.let { updateFilterIcon(it, TaskFilter.getProjectFilter(navArgs.id)) }
        calendarPager.onPageChangeListener {
            onPageSelected(PageListener(this@ProjectFragment))
        }
        // The initial page is CalendarAdapter.positionOf applied to the date stored for this
        // project, or today.
        calendarPager.setCurrentItem(CalendarAdapter.positionOf(getRecentDate()))

        //Kanban Settings
        val boardView = kanbanBoardView
        // Column drag events go to ColumnDragListener and card drag events to ItemDragListener,
        // both given this fragment and the board; cards and columns drag using custom item views.
        boardView.setSnapToColumnWhenDragging(true)
        boardView.setSnapToColumnInLandscape(true)
        boardView.setDragEnabled(true)
        boardView.setCustomDragItem(BoardCardAdapter(requireContext(), R.layout.item_taskcard))
        boardView.setCustomColumnDragItem(BoardColumnAdapter(requireContext(), R.layout.item_kanban_column))
        boardView.setSnapDragItemToTouch(false)
        boardView.setColumnSnapPosition(BoardView.ColumnSnapPosition.CENTER)
        boardView.setBoardListener(ColumnDragListener(this, boardView))
        boardView.setBoardCallback(ItemDragListener(this, boardView))
    }

    /**
     * Reads the activity intent's "data" bundle; if it holds "open_task_detail", the view flow is
     * pointed at that task and the detail opens with the project id and an optional comment
     * target, defaulting to empty. Both values must be Strings or the casts throw. The key is
     * removed afterwards so later list updates do not reopen it.
     */
    private fun openTaskDetailFromIntent(delay: Long = 0L) {
        activity?.intent?.getBundleExtra("data")?.let { bundle ->
            bundle.get("open_task_detail")?.let { taskID ->
                val targetID = (bundle.get("open_task_detail_comment") ?: "") as String
                viewFlowViewModel.updatetViewFlow(
                    taskID = taskID as String
                )
                ViewFlow.openTaskDetail(activityResultLauncher, bundleOf(
                    "taskID" to taskID,
                    "prjID" to navArgs.id,
                    "targetID" to targetID
                ))
                bundle.remove("open_task_detail")
            }
        }
    }

    /**
     * The key is the prefix plus the last view flow's project id, and the stored value is a
     * Gson-serialized Date. A blank or missing value yields the current time.
     */
    private fun getRecentDate(): Calendar {
        val data = Pref.getString(
            "SHARED_PREFERENCE_KEY_RECENT_DATE" + CoroutineLauncher.callSync { viewFlowViewModel.getLastViewFlow().prjID }, ""
        )
        return if(data.isBlank()) {
            Calendar.getInstance()
        } else {
            Calendar.getInstance().apply { time = DatabaseTypeConst.gson.fromJson(data, Date::class.java) }
        }
    }

    /**
     * The filter-on icon shows only when a filter exists and isPrjFilterEmpty says it has
     * criteria.
     */
    private fun updateFilterIcon(menu: Menu, filter: TaskFilter?) {
        menu.findItem(R.id.projectFilter).setIcon(
            if (filter != null && !TaskFilter.isPrjFilterEmpty(filter)) R.drawable.ic_filter_on else R.drawable.ic_filter_off
        )
    }

    /**
     * Each TaskColumn starts a new bucket and each UserTask joins the bucket of the latest column;
     * tasks before any column are dropped. Example: [ColA, t1, t2, ColB, t3] gives A:[t1, t2] and
     * B:[t3], with headers [ColA, ColB].
     */
    private fun renderKanban(tasks: List<Any>, taskData: TaskData) {
        val columnTaskMap = mutableMapOf<String, MutableList<UserTask>>()
        val columnHeaderList = mutableListOf<TaskColumn>()
        var lastColID = ""
        tasks.forEach {
            if (it is TaskColumn) {
                //makeColumn
                columnHeaderList.add(it)
                lastColID = it.colID
                columnTaskMap[lastColID] = mutableListOf()
            } else if(it is UserTask) {
                //check if column is valid
                val currList = columnTaskMap[lastColID] ?: return@forEach
                currList.add(it)
                columnTaskMap[lastColID] = currList
            }
        }
        // Same TaskData as last time (compared with ==) means an in-place update. Example: 4
        // headers and 3 board columns adds one column; 2 headers and 3 columns removes the last
        // one. Any other TaskData clears and rebuilds the board.
        if(lastTaskData == taskData) {
            val isNeedToFill = columnHeaderList.size - kanbanBoardView.columnCount
            if(isNeedToFill > 0) {
                repeat(isNeedToFill) {
                    // Filler columns are all built from the last header, but the loop below then
                    // sets every column's id, items and header by index, so their content is
                    // replaced.
                    kanbanBoardView.addTaskColumn(
                        columnTaskMap[columnHeaderList.last().colID] ?: mutableListOf(), columnHeaderList.last(), taskData.viewType, this
                    )
                }
            } else if(isNeedToFill < 0) {
                repeat(abs(isNeedToFill)) {
                    kanbanBoardView.removeColumn(kanbanBoardView.columnCount - 1)
                }
            }
            columnHeaderList.forEachIndexed { i, column ->
                (kanbanBoardView.getAdapter(i) as KanbanColumnAdapter?)?.let { columnAdapter ->
                    columnAdapter.setColumnId(column.colID)
                    val columnTasks = columnTaskMap[column.colID] ?: mutableListOf()
                    // the first item is a placeholder row for the column
                    val newItems = arrayListOf<Pair<Long?, UserTask>>(Pair(Long.MAX_VALUE, UserTask(Task())))
                    newItems.addAll(columnTasks.map { Pair(it.task.baseId, it) })
                    // The diff must be computed from the old itemList before it is cleared, and
                    // the list replaced before dispatchUpdatesTo, so the adapter binds against the
                    // new items; moves are detected.
                    val diffResult = DiffUtil.calculateDiff(KanbanColumnAdapter.DiffCallback(columnAdapter.itemList, newItems), true)
                    columnAdapter.itemList.clear()
                    columnAdapter.itemList.addAll(newItems)
                    diffResult.dispatchUpdatesTo(columnAdapter)
                }
                kanbanBoardView.bindColumnHeader(kanbanBoardView.getHeaderView(i), column, taskData.viewType, this)
            }
        } else {
            kanbanBoardView.clearBoard()
            columnHeaderList.forEach {
                kanbanBoardView.addTaskColumn(
                    columnTaskMap[it.colID] ?: mutableListOf(), it, taskData.viewType, this
                )
            }
            // A full rebuild returns the board to its first column.
            kanbanBoardView.scrollToColumn(0, true)
        }
        lastTaskData = taskData
    }


    /**
     * Called through ColumnActionListener when a board column's add action is used.
     */
    override fun onAddTask(colID: String) {
        showAddTaskSheet(colID)
    }


    /**
     * Socket project listener stored as a val, so the same instance is added and removed. It
     * reacts to "projectLeave" by the current user or to any "projectDelete", and only when prjID
     * matches the current view flow. navigateUp waits until the fragment is resumed.
     */
    private val viewFlowObserver : ((String, String, String) -> Unit) = { type, prjID, userID ->
        if ((type == "projectLeave" && User.getCurrentUserID() == userID)
            || type == "projectDelete"
        ) {
            if (viewFlowViewModel.getViewFlowLiveData().value?.prjID == prjID) {
                coroutineJob?.cancel()
                coroutineJob = lifecycleScope.launchWhenResumed { navigateUp() }
            }
        }
    }


    /**
     * Shows a fixed toast only when the throwable carries a message.
     */
    override fun onFailure(t: Throwable) {
        t.message?.let {
            Toast.makeText(
                requireActivity(),
                "pls check your networks or later try (임시) ",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onError(code: Int, message: String, error: Any?) {
        // The explicit super<ErrorHandler> is needed because several supertypes are implemented.
        super<ErrorHandler>.handleErrorCode(code)
    }

    private fun createTask2(title: String, columnID: String) {
        // Blank titles never reach the view model; TaskCreatedCallback receives this fragment and
        // the title.
        if (title.isNotEmpty()) {
            taskViewModel.createTask(title, columnID, TaskCreatedCallback(this, title))
        }
    }

    /**
     * The add button stays disabled until the field has text. After each add the field is cleared,
     * so the sheet stays open for the next task. Done or Enter calls callOnClick, which runs the
     * listener even while the button is disabled; createTask2's empty check then drops the input.
     */
    private fun showAddTaskSheet(columnID: String) {
        val dialog = BottomSheetDialog(requireContext(), R.style.InputBottomSheet)
        val dialogContent = layoutInflater.inflate(R.layout.content_sheet_add_task, null)
        dialog.setContentView(dialogContent)
        dialogContent.addBtn.isEnabled = false
        dialogContent.addBtn.onClick {
            createTask2(dialogContent.taskTitleEdt.text.toString(), columnID)
            dialogContent.taskTitleEdt.setText("")
        }
        dialogContent.closeImg.onClick {
            dialog.dismiss()
        }
        dialogContent.taskTitleEdt.run<EditText, Unit> {
            this.requestFocus()
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

                override fun afterTextChanged(s: Editable?) {
                    dialogContent.addBtn.isEnabled = !s.isNullOrEmpty()
                }
            })
            this.setOnEditorActionListener{ p0, p1, p2 ->
                if(p1 == EditorInfo.IME_ACTION_DONE || (p2?.keyCode == KeyEvent.KEYCODE_ENTER && p2.action == KeyEvent.ACTION_DOWN)) {
                    dialogContent.addBtn.callOnClick()
                    true
                } else { false }
            }
        }


        // When shown, the sheet is forced into the expanded state through the behavior of the
        // content's parent view.
        dialog.setOnShowListener {
            (dialogContent.parent as View).let {
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
        dialog.show()
    }
    /**
     * The three arrays are parallel by index: CALENDAR at index 4 maps to ic_view_calendar and
     * task_type_calendar. Reordering one requires reordering all.
     */
    private val viewTypes = arrayOf(BACKLOG, STATUS, BUCKET, USER, CALENDAR)
    private val viewTypeIcons = arrayOf(R.drawable.ic_view_backlog, R.drawable.ic_view_status, R.drawable.ic_view_bucket, R.drawable.ic_view_team, R.drawable.ic_view_calendar)
    private val viewTypeTitles = arrayOf(R.string.task_type_backlog, R.string.task_type_status, R.string.task_type_bucket, R.string.task_type_team, R.string.task_type_calendar)

    /**
     * Column holders get a settings action and an add action; add is ignored for archived
     * projects, while settings is not. Task holders open the task detail after pointing the view
     * flow at the task. The add action reads currProject, which must already be set.
     */
    override fun onViewHolderBind(
        holder: BindingViewHolder<out ViewDataBinding>,
        _item: Any
    ) {
        if(holder is ProjectRefreshAction.ProjectColumnHolder) {
            var column = _item as TaskColumn
            holder.itemView.findViewById<ImageView>(R.id.taskColumnSetting).onClick {
                //setting action
                onColumnSetting(column)
            }
            holder.itemView.findViewById<View>(R.id.taskColumnAddLay)?.onClick {
                //add action
                if(currProject.isArchive.not()) {
                    showAddTaskSheet(column.colID)
                }
            }
        } else if(holder is ProjectRefreshAction.ProjectTaskHolder) {
            var userTask = _item as UserTask
            holder.itemView.onClick {
                //show task
                this.viewFlowViewModel.updatetViewFlow(
                    taskID = userTask.task.taskID
                )
                ViewFlow.openTaskDetail(activityResultLauncher, bundleOf(
                    "prjID" to userTask.task.prjID,
                    "taskID" to userTask.task.taskID
                ))
            }
        }
    }

    /**
     * Shown for column settings. The "untitled" column hides its delete row; rename opens the name
     * dialog prefilled with the current name. Delete calls deleteColumn at once, with no
     * confirmation.
     */
    override fun onColumnSetting(column: TaskColumn) { //item click (column)
        val bottomSheet = BottomSheetDialog(requireContext(), R.style.SheetDialog)

        bottomSheet.setContentView(R.layout.content_sheet_bucket_edit)
        var colName = column.colName
        bottomSheet.run {
            this.findViewById<TextView>(R.id.bucketName)?.let {
                it.text = colName
            }
            if(column.colID == "untitled") {
                findViewById<ConstraintLayout>(R.id.deleteBucket)?.visibility = View.GONE
            }
            findViewById<ConstraintLayout>(R.id.renameBucket)?.run {
                this.onClick {
                    bottomSheet.dismiss()
                    showBucketNameDialog(true, colName, column.colID)
                }
            }
            findViewById<ConstraintLayout>(R.id.deleteBucket)?.run {
                this.onClick {
                    taskViewModel.deleteColumn(column.colID)
                    bottomSheet.dismiss()
                }
            }
            bottomSheet.show()
        }
    }

    /**
     * One dialog serves both add and rename, switching title, button text and the view-model call.
     * Empty input is ignored and the text is trimmed. inputRange and a LengthFilter both cap input
     * at 25 characters. The keyboard opens after 150 ms and is hidden on dismiss.
     */
    private fun showBucketNameDialog(isRename: Boolean, givenTitle: String?, colID: String) {
        val builder = MaterialDialog.Builder(requireContext())
        builder.backgroundColorRes(R.color.bg_dialog)
        builder.title(if(isRename) R.string.all_rename else R.string.bucket_add_plus)
        builder.input(getString(R.string.bucket_name), givenTitle) { dialog, text ->
            if(text.isNullOrEmpty()) {
                return@input
            }
            //add bucket
            if(isRename) taskViewModel.editColumn(text.toString().trim(), colID) else taskViewModel.addColumn(text.toString().trim())
        }
        builder.inputRange(0, 25)
        builder.positiveText(if(!isRename) R.string.all_add else R.string.all_rename)
        builder.negativeText(R.string.all_cancel)
        builder.dismissListener {
            hideKeyboard()
        }
        val dialog = builder.build()
        dialog.inputEditText?.let {
            it.filters = arrayOf(InputFilter.LengthFilter(25))
            showKeyboard(it, 150L)
        }
        dialog.show()
    }



    /**
     * These strings are stored in preferences and compared against TaskData.viewType; USER's value
     * is "assign".
     */
    companion object {
        const val CALENDAR = "calendar"
        const val STATUS = "status"
        const val BUCKET = "bucket"
        const val USER = "assign"
        const val BACKLOG = "backlog"
    }
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_project
private val androidx.fragment.app.Fragment.addBucketImg get() = requireView().findViewById<View>(R.id.addBucketImg)
/**
 * Each access calls requireView and repeats the lookup, so these throw before the view exists or
 * after it is destroyed.
 */
private val androidx.fragment.app.Fragment.calendarLayout get() = requireView().findViewById<View>(R.id.calendarLayout)
private val androidx.fragment.app.Fragment.calendarPager get() = requireView().findViewById<androidx.viewpager.widget.ViewPager>(R.id.calendarPager)
private val androidx.fragment.app.Fragment.calendarRefresh get() = requireView().findViewById<View>(R.id.calendarRefresh)
private val androidx.fragment.app.Fragment.calendarReturn get() = requireView().findViewById<View>(R.id.calendarReturn)
private val androidx.fragment.app.Fragment.kanbanBoardView get() = requireView().findViewById<BoardView>(R.id.kanbanBoardView)
private val androidx.fragment.app.Fragment.prjTypeImg get() = requireView().findViewById<ImageView>(R.id.prjTypeImg)
private val androidx.fragment.app.Fragment.prjTypeLay get() = requireView().findViewById<View>(R.id.prjTypeLay)
private val androidx.fragment.app.Fragment.prjTypeTv get() = requireView().findViewById<TextView>(R.id.prjTypeTv)
private val androidx.fragment.app.Fragment.taskListSkeletonLay get() = requireView().findViewById<com.facebook.shimmer.ShimmerFrameLayout>(R.id.taskListSkeletonLay)
private val androidx.fragment.app.Fragment.taskRecycler get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.taskRecycler)
private val androidx.fragment.app.Fragment.viewModeImg get() = requireView().findViewById<ImageView>(R.id.viewModeImg)
