/*
 * Shows the signed-in user's own tasks for one workspace as a list, with a sort selector, a filter
 * button, drag reordering and socket join/leave messages. The list contents arrive through
 * taskViewModel.liveData, which initView observes with TaskListUpdater. refresh looks up view flow
 * 3 and hands it to setView. setView stores it, builds the drag helper once, wires the adapter and
 * toolbar controls, restores the saved sort type and posts a MyTaskData into
 * taskViewModel.objMutableLiveData. The filter, due-time and task-detail launchers feed their
 * results back into that same view model. setSortType uses itemTouchHelper, which only setView
 * creates, so setSortType must not run before setView has.
 */
package io.swit.functions.project.task

import io.swit.R
import app.sydabex.MyTasksAdapter
import android.app.Activity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.MenuHandler
import app.ui.callbacks.SecondaryMarker
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ToolbarSwitcher
import com.tramsun.libs.prefcompat.Pref
import app.databinding.FormBinding
import io.swit.base.database.enums.DeleteType
import io.swit.base.abstracts.BaseToolbarFragment
import io.swit.base.consts.Const
import io.swit.base.consts.SharedConst
import io.swit.base.database.model.DueTime
import io.swit.base.database.model.TaskFilter
import io.swit.base.database.model.TaskWithFolder
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.DueTimeData
import io.swit.viewmodels.MyTaskViewModel
import io.swit.viewmodels.ViewFlowViewModel
import app.database.converter.TypeTokens
import io.swit.common.helpers.CoroutineLauncher
import app.dialog.JobRegistry
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.socket.SocketManager
import app.task.ui.MyTasksActivityResultHandler
import app.task.ui.MyTasksDragCallback
import app.utils.DateHelper
import app.dialog.ViewFlow
import app.utils.getCurrentViewFlow
import app.utils.onClick
import io.swit.viewmodels.MyTaskData

class MyTasksFragment : BaseToolbarFragment(), Toggleable, ToolbarSwitcher,
    SocketManager.PendingMessages, ViewHolderBindListener, ChoiceProvider, MenuHandler, SecondaryMarker{

    override var layoutResource: Int? = R.layout.f_mytask
    /**
     * Assigned only in setView, which is also where the filter button gets its click handler, so
     * filterLauncher's callback reads it after it is set.
     */
    internal lateinit var viewFlow: ViewFlowEntity

    internal val filterLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The result intent's data is ignored; the filter is re-read for the workspace,
                // and the current sortType is reposted with it.
                val myTaskFilter = TaskFilter.getMyTaskFilter(viewFlow.wsID)
                taskViewModel.objMutableLiveData.value = MyTaskData(viewFlow, myTaskFilter, sortType)
            }
        }
    internal val dueTimeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val dueTime = result.data?.extras?.getParcelable<DueTime>("dueTime")
                if (dueTime != null) {
                    // Each end is formatted only when present, otherwise it becomes an empty
                    // string.
                    val start = dueTime.startDate?.let {
                        DateHelper.formatDate(it, requireContext(), 12, dueTime.isTime)
                    } ?: ""
                    val end = dueTime.endDate?.let {
                        DateHelper.formatDate(it, requireContext(), 12, dueTime.isTime)
                    } ?: ""
                    taskViewModel.selectedDueTimeObserver.value = DueTimeData(
                        dueTime,
                        if (start.isEmpty() && end.isEmpty()) {
                            getString(2132019612)
                        } else {
                            getString(2132017871, start, end)
                        }
                    )
                }
            }
        }
    /**
     * Results from the detail screen go to MyTasksActivityResultHandler, which is given this
     * fragment.
     */
    internal val taskDetailLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            MyTasksActivityResultHandler(this)
        )

    private lateinit var itemTouchHelper: ItemTouchHelper

    /**
     * Persisted per workspace and restored in setView. Values 1 to 7 each get their own icon and
     * title in setSortType; any other value gets the type-1 icon and the custom-order title, but
     * no drag helper.
     */
    internal var sortType = 1

    private val viewFlowViewModel: ViewFlowViewModel by viewModel()

    internal val taskViewModel: MyTaskViewModel by sharedViewModel()

    override val isToggled: Boolean
        get() = true

    override val choices: Array<Int>
        get() = arrayOf(2131689477)

    /**
     * Builds one pending message on topic "task:service" on each call, so arguments are read fresh
     * every time.
     */
    override fun getMessages() = ArrayList<SocketManager.PendingMessages.PendingMessage>() .apply {
        this.add(object : SocketManager.PendingMessages.PendingMessage{
            override fun getTopic(): String = "task:service"
            override fun getOptions(): JSONObject {
                    // The options and payload maps differ only in sub_type: leave here, join in
                    // the payload.
                    val map = mutableMapOf("prj_id" to "mytask", "type" to "task", "sub_type" to "leave", "version" to "0.1")
                    val wsID = arguments?.getString("wsID")
                    // ws_id is added only for a non-empty argument, so a missing or empty wsID
                    // sends no ws_id key at all.
                    if (!wsID.isNullOrEmpty()) {
                        map["ws_id"] = wsID
                    }
                    // Serialized with gson to a JSON string, then parsed back into an org.json
                    // object.
                    return JSONObject(TypeTokens.gson.toJson(map))
                }
            override fun getPayload(): JSONObject {
                    val map = mutableMapOf("prj_id" to "mytask", "type" to "task", "sub_type" to "join", "version" to "0.1")
                    val wsID = arguments?.getString("wsID")
                    if (!wsID.isNullOrEmpty()) {
                        map["ws_id"] = wsID
                    }
                    return JSONObject(TypeTokens.gson.toJson(map))
                }

        })
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // Only the delete item opens the edit sheet, with false as its first argument.
        when(item.itemId){
            io.swit.base.R.id.delete -> {
                BottomSheetMenu(requireContext()).bindContent(
                    FormBinding.inflate(LayoutInflater.from(context)),
                    BindTaskEditSheet(false, this))
            }
        }
        // Returns true for every item, so ids that no branch matched are still reported as
        // handled.
        return true
    }

    override fun initView() {
        super.initView()
        setBaseView(view)
        val mytaskstring = getString(R.string.mytask)
        setToolbarTitle(mytaskstring)
        // The observer is tied to the fragment's lifecycle, not to its view's lifecycle.
        taskViewModel.liveData.observe(this, Observer(TaskListUpdater(this)))
    }

    override fun onDestroy() {
        // The delete runs on the IO launcher and is started before super.onDestroy, so it does not
        // block the main thread; the view model is taken here, so it does not depend on the fragment staying alive.
        val viewFlowViewModel = viewFlowViewModel
        CoroutineLauncher.launch {
            viewFlowViewModel.deleteID(3, DeleteType.PROJECT)
        }
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun refresh() {
        // When no view flow is returned, nothing is set up.
        getCurrentViewFlow(viewFlowViewModel, 3) { viewFlow ->
            viewFlow?.setView()
        }
    }

    private fun ViewFlowEntity.setView() {
        // Because && stops early, view is checked first, and the tasksRecycler getter, which calls
        // requireView, runs only when a view exists.
        if (this@MyTasksFragment.view != null && tasksRecycler != null) {
            viewFlow = this
            // Built once and kept across refreshes, so repeated refreshes do not stack extra drag
            // callbacks.
            if (!::itemTouchHelper.isInitialized) {
                itemTouchHelper = ItemTouchHelper(
                    MyTasksDragCallback(tasksRecycler, OnTaskMovedListener { newRank, taskId ->
                        taskViewModel.moveTask(wsID, "mytask", taskId.replace("myTask", "", false), "task",
                            newRank, "mytasks")
                    })
                )
            }
            tasksRecycler.layoutManager = LinearLayoutManager(requireContext())
            // The lazy adapter gives every refresh the same instance.
            tasksRecycler.adapter = adapter
            sortType = Pref.getInt(SharedConst.getSharedKeyMyTaskSortType(wsID), 1)
            setSortType(wsID, sortType)
            prjTypeTv.visibility = View.VISIBLE
            prjTypeTv.onClick(SortSheetOpener(this@MyTasksFragment))
            prjFilterLay.visibility = View.VISIBLE
            prjFilterLay.onClick(LaunchTaskFilter(this@MyTasksFragment))
            // Folder statuses are cleared before the new data is posted, so earlier expand state
            // does not carry over.
            taskViewModel.folderStatus.clear()
            taskViewModel.errorHandlerLiveData.observeError(this@MyTasksFragment)
            val myTaskFilter = TaskFilter.getMyTaskFilter(wsID)
            taskViewModel.objMutableLiveData.value = MyTaskData(this, myTaskFilter, sortType)
            // This handles a deep link carried in the activity's "data" bundle. The task id extra
            // is expected to be a String, and the comment extra is optional.
            val bundleExtra = activity?.intent?.getBundleExtra("data")
            if (bundleExtra != null) {
                val taskId = bundleExtra.get("open_task_detail")
                if (taskId != null) {
                    val comment = (bundleExtra.get("open_task_detail_comment") as String?) ?: ""
                    viewFlowViewModel.updatetViewFlow(
                        3,
                        taskID = taskId as String,
                        callback = OpenTaskDetailClick(this@MyTasksFragment, taskId, comment)
                    )
                    // Removing the key means a later refresh does not open the same task again.
                    bundleExtra.remove("open_task_detail")
                }
            }
        }
    }

    internal fun setSortType(wsID: String, type: Int) {
        // Saving first means the choice survives the next setView, which reads it back.
        Pref.putInt(SharedConst.getSharedKeyMyTaskSortType(wsID), type)
        sortType = type
        var title = getString(R.string.mob_custom_order)
        // The helper is detached up front, so only the type-1 branch leaves drag enabled.
        itemTouchHelper.attachToRecyclerView(null)
        val icon: Int
        when (type) {
            1 -> {
                // Only the custom order lets tasks be reordered by dragging
                itemTouchHelper.attachToRecyclerView(tasksRecycler)
                icon = 2131232278
            }
            2 -> {
                icon = 2131232563
                title = getString(R.string.my_task_sort_project)
            }
            3 -> {
                icon = 2131232894
                title = getString(R.string.my_task_sort_tag)
            }
            4 -> {
                icon = 2131232526
                title = getString(R.string.my_task_sort_priority)
            }
            5 -> {
                icon = 2131231614
                title = getString(R.string.my_task_sort_color)
            }
            6 -> {
                icon = 2131231352
                title = getString(R.string.mob_my_role)
            }
            7 -> {
                icon = 2131232829
                title = getString(R.string.my_task_sort_status)
            }
            else -> icon = 2131232278
        }
        // The sort icon goes at the start and a fixed drawable at the end, with nothing above or
        // below.
        prjTypeTv.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 2131231566, 0)
        prjTypeTv.text = title
    }

    fun addMyTask(title: String, dueTime: DueTime?) {
        // Only an empty title is skipped; whitespace is not trimmed.
        if (title.isNotEmpty()) {
            taskViewModel.addMyTask(title, dueTime, AddMyTaskCallback(this, title))
        }
    }

    fun openTaskDetailFromIntent() {
        val bundleExtra = activity?.intent?.getBundleExtra("data")
        if (bundleExtra != null) {
            val taskId = bundleExtra.get("open_task_detail")
            if (taskId != null) {
                // Unlike setView, this opens the detail directly through ViewFlow rather than
                // through an update callback.
                viewFlowViewModel.updatetViewFlow(3, taskID = taskId as String)
                ViewFlow.startTaskDetailWithoutLauncher(
                    bundleOf("taskID" to taskId, "prjID" to "mytask", "callFrom" to "mytask")
                )
                // Clearing the key makes a second call do nothing.
                bundleExtra.remove("open_task_detail")
            }
        }
    }

    fun interface OnTaskMovedListener {
        // Called when a dragged task is dropped at its new position
        fun onTaskMoved(newRank: Int, taskId: String)
    }

    /**
     * Every bound item is cast to TaskWithFolder. Footer holders get no handling.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        _item as TaskWithFolder
        when(holder){
            is MyTasksAdapter.TaskHeaderHolder ->{
                holder.itemView.onClick(){
                    // Header clicks require a folder with a non-null name. They reload from local
                    // data only.
                    taskViewModel.setFolderStatus(_item.folder!!.name!!, _item.folder.color, _item.folder.id)
                    taskViewModel.isOnlyLocal = true
                    taskViewModel.refreshLiveData()
                }
            }
            !is MyTasksAdapter.TaskFooterHolder ->{
                val color = holder.itemView.findViewById<View>(R.id.noti_color)
                val hasNotiColor = _item.data?.taskColor?.isNotEmpty() == true
                if(hasNotiColor){
                    // The color key is uppercased before the lookup. An unmatched key still shows
                    // the strip but leaves its background as it was.
                    val colorInt = Const.NOTI.COLOR.COLOR_MAP[_item.data?.taskColor?.uppercase()]
                    if(colorInt != null)
                        color.setBackgroundColor(ContextCompat.getColor(requireContext(), colorInt))
                    color.visibility = View.VISIBLE
                }else
                    color.visibility = View.GONE

                holder.itemView.onClick(){
                    ViewFlow.startTaskDetail(
                        taskDetailLauncher,
                        bundleOf(
                            "taskID" to (_item.data?.taskID ?: ""),
                            "prjID" to (_item.data?.prjID ?: ""),
                            "callFrom" to "mytask"
                        )
                    )
                }
            }
        }
    }

    internal val adapter by lazy {
        MyTasksAdapter(this)
    }

    override fun switToolbar(): Int = R.id.mytask
    /**
     * The first tap scrolls to the top and a tap already at the top navigates up. An empty list
     * reports position -1, so it scrolls instead of navigating.
     */
    override fun reselectFragment() {
        super.reselectFragment()
        if(tasksRecycler.layoutManager is LinearLayoutManager
            && (tasksRecycler.layoutManager as LinearLayoutManager)
                .findFirstVisibleItemPosition() != DEFAULT_INDEX){
            tasksRecycler.scrollToPosition(DEFAULT_INDEX)
        }else
            navigateUp()
    }

    /**
     * Needs the fragment to be attached when it runs, because requireActivity throws otherwise.
     */
    class DuplicateToastTask(private val fragment: MyTasksFragment): Runnable {
        override fun run() {
            Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.mob_bucket_duplicated), Toast.LENGTH_SHORT).show()
        }
    }
}

// View lookups that the kotlin-android-extensions plugin generated for f_mytask
private val androidx.fragment.app.Fragment.prjFilterLay get() = requireView().findViewById<android.widget.LinearLayout>(R.id.prjFilterLay)
/**
 * Each access runs a fresh findViewById through requireView, so it throws when called after the
 * view is gone.
 */
private val androidx.fragment.app.Fragment.prjTypeTv get() = requireView().findViewById<android.widget.TextView>(R.id.prjTypeTv)
private val androidx.fragment.app.Fragment.tasksRecycler get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.tasksRecycler)
