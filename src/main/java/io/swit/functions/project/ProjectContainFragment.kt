package io.swit.functions.project

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.project.glue.ProjectContainFragmentArgs
import app.dialog.ViewFlow
import app.dialog.ErrorDialogs
import app.binding.BottomSheetMenu
import app.databinding.FormBinding
import app.task.ui.BindBuilderShowListener
import app.task.ui.ButtonEnableWatcher
import app.project.glue.ProjectResultListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tramsun.libs.prefcompat.Pref
import databinding.TabTitleBinding
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.SharedConst
import app.database.converter.TypeTokens
import io.swit.base.database.model.DueTime
import io.swit.base.database.model.Project
import io.swit.base.database.model.Recurring
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.TaskColumn
import io.swit.base.database.model.TaskFilter
import io.swit.base.database.model.TaskStatusSocketMoveBody
import io.swit.base.database.model.TaskStatusSocketMoveElement
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.CalendarTaskViewModel
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.DueTimeData
import io.swit.viewmodels.ProjectData
import io.swit.viewmodels.ProjectViewModel
import io.swit.viewmodels.RecurringData
import io.swit.viewmodels.TaskData
import io.swit.viewmodels.TaskViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.Date

/**
 * One project of the project tab: a filter row above two tabs, the task list (status, bucket,
 * assignee or backlog view) and the calendar. The workspace, project and view flow type come from
 * the navigation arguments (nav_project_tab, nav_graph_task_detail); an empty prjID (the "mytask"
 * entry) is taken from the view flow of that type once it is loaded. Child screens and the sheets of this
 * screen reach the shared task state, the launchers and the project ids through it.
 */
class ProjectContainFragment : BaseFragment() {
    override var layoutResource: Int? = R.layout.fragment_project_contain

    val args: ProjectContainFragmentArgs by lazy { ProjectContainFragmentArgs.fromBundle(arguments ?: Bundle()) }

    /** Shared with the activity, so the child lists and the pickers see the same task state. */
    val taskViewModel: TaskViewModel by sharedViewModel()
    val viewFlowViewModel: ViewFlowViewModel by sharedViewModel()
    val projectViewModel: ProjectViewModel by viewModel()
    val companyViewModel: CompanyViewModel by viewModel()

    /** Workspace of the view flow for add-task's assignee picker (ProjectContainLauncher). */
    val workspaceViewModel: WorkspaceViewModel by viewModel()

    /** Scoped to this screen: the calendar tab resolves it from its parent fragment. */
    private val calendarTaskViewModel: CalendarTaskViewModel by viewModel()

    val viewFlowType: Int
        get() = args.viewFlowType

    var workspaceId: String = ""
    var projectId: String = ""

    /** Position of the selected tab: 0 task list, 1 calendar. */
    var currentTab: Int = 0

    /** The project as last loaded. */
    lateinit var currProject: Project

    /** Task detail, task create and project-info screens; their result codes are shown by [ProjectResultListener]. */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ProjectResultListener(this, 0))

    /** Task filter: on success the project's stored filter is read again and the list reloads with it. */
    val filterLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) applyFilter(TaskFilter.getProjectFilter(projectId))
        }

    /** Assignee picker of the add-task sheet; it returns the picked users as "SELECTED_USERS". */
    val selectUsersLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                @Suppress("UNCHECKED_CAST")
                val users = result.data?.getSerializableExtra("SELECTED_USERS") as? List<SimpleUser>
                taskViewModel.selectedAssigneesObserver.value = users ?: emptyList()
            }
        }

    /** Due time picker of the add-task sheet; it returns "dueTime". */
    val dueTimeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val dueTime = result.data?.getParcelableExtra<DueTime>("dueTime")
                taskViewModel.selectedDueTimeObserver.value =
                    DueTimeData(dueTime, dueTime?.getText(requireContext()) ?: "")
            }
        }

    /** Repeat picker of the add-task sheet; it returns "recurring". */
    val recurringLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val recurring = result.data?.getParcelableExtra<Recurring>("recurring")
                taskViewModel.selectedRecurringObserver.value =
                    RecurringData(recurring, recurring?.getText(requireContext()) ?: "")
            }
        }

    /** Status add/edit screens; a saved status reloads the list. */
    val statusLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) refresh()
        }

    @get:JvmName("fragmentsByTabLazy")
    private val fragmentsByTab: Map<Int, Fragment> by lazy {
        mapOf<Int, Fragment>(0 to ProjectInTaskListFragment(), 1 to ProjectInCalendarFragment())
            .onEach { it.value.arguments = bundleOfIds() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        workspaceId = args.wsID
        projectId = args.prjID
    }

    override fun initView() {
        super.initView()
        val view = requireView()
        val pager = view.findViewById<ViewPager2>(R.id.viewPager)
        pager.adapter = ProjectPagerAdapter(this)
        val tabLayout = view.findViewById<TabLayout>(R.id.tabLay)
        tabLayout.addOnTabSelectedListener(ProjectTabListener(this))
        TabLayoutMediator(tabLayout, pager, ProjectResultListener(this, 0)).attach()
        view.findViewById<View>(R.id.prjFilterLay).setOnClickListener { openTaskFilter() }

        viewFlowViewModel.getViewFlowByType(viewFlowType).observe(viewLifecycleOwner) { viewFlow ->
            viewFlow?.let { showViewFlow(it) }
        }
        projectViewModel.liveData.observe(viewLifecycleOwner) { state ->
            (state as? ResultState.OnSuccess)?.response?.let {
                currProject = it
                view.findViewById<TextView>(R.id.txt_title).text = it.prjName
            }
        }
        applyFilter(TaskFilter.getProjectFilter(projectId), false)
    }

    /** Loads the project of the view flow; a new project starts with its saved view type and kanban flag. */
    private fun showViewFlow(viewFlow: ViewFlowEntity) {
        if (viewFlow.prjID.isEmpty()) return
        projectId = viewFlow.prjID
        workspaceId = viewFlow.wsID
        val current = taskViewModel.objMutableLiveData.value
        if (current == null || current.viewFlowEntity.prjID != viewFlow.prjID) {
            // The list's columns are read joined with the workspace's stored users (the assignee view names its
            // columns by them), so they are asked for with the project, as the add-task forms ask on a workspace pick.
            workspaceViewModel.requestUsersInWorkspace(viewFlow.wsID, true)
            taskViewModel.objMutableLiveData.value = TaskData(
                viewFlow,
                TaskFilter.getProjectFilter(viewFlow.prjID),
                Pref.getString(SharedConst.getSharedKeyProjectSortType(viewFlow.prjID), "statuses") ?: "statuses",
                Pref.getBoolean("${SharedConst.SHARED_PREFERENCE_KEY_PROJECT_IS_KANBAN}_${viewFlow.prjID}", false),
                viewFlow.prjID
            )
        }
        projectViewModel.objMutableLiveData.value = ProjectData(viewFlow, viewFlow.prjID)
    }

    private fun bundleOfIds(): Bundle = Bundle().apply {
        putString("wsID", workspaceId)
        putString("prjID", projectId)
        putInt("viewFlowType", viewFlowType)
    }

    fun getFragmentsByTab(): Map<Int, Fragment> = fragmentsByTab

    fun getResultLauncher(): ActivityResultLauncher<Intent> = activityLauncher

    /** Opens the project settings graph (ProjectInfoActivity) at the bundle's "start_destination". */
    fun projectInfoIntent(bundle: Bundle): Intent =
        Intent(requireContext(), ProjectInfoActivity::class.java).putExtra("data", bundle)

    /** The filter opens once the project is loaded. */
    internal fun openTaskFilter() {
        if (::currProject.isInitialized) OpenTaskFilterAction(this).invoke(currProject)
    }

    /**
     * Add-task form of a list column (ContainDialogInitializer): title, assignees and due time become a task of
     * [column], saved through [saveTask] with [viewType] ("" viewType: the list's own). A user's column of the
     * assignee view preassigns its user (the form's "assign task" label); [dueTime]'s start is the preset date.
     */
    fun showAddTaskSheet(column: TaskColumn, dueTime: DueTime?, viewType: String) =
        BottomSheetMenu(requireContext()).bindContent(
            FormBinding.inflate(layoutInflater),
            ContainDialogInitializer(
                column, this, column.type == "assign" && column.colID != "unassign", viewType, requireContext(), dueTime?.startDate
            )
        )

    /**
     * Save of the add-task form (SaveTaskAction): [title] becomes a task of [column] with the picked due time and
     * assignees; [viewType] is the form's view type ("" = the list's own), as for [showAddTaskSheet].
     */
    fun saveTask(title: String, column: TaskColumn, dueTime: DueTime?, assignees: List<String>?, viewType: String) =
        taskViewModel.createTask(title, column, dueTime, assignees, viewType) {
            if (it.first >= 0) activity?.runOnUiThread { Toast.makeText(activity, getString(R.string.task_added, title), Toast.LENGTH_SHORT).show() }
        }

    /**
     * Add sheet of the template column [colID]: the title becomes a template task of this screen's project (the
     * last view flow of [viewFlowType]). createTemplateTask's list is the template's assignees (sent as "assignees",
     * as ProjectTemplateListFragment fills it), so this title-only sheet sends none.
     */
    fun addTemplateTask(colID: String) = showTitleSheet { title ->
        taskViewModel.createTemplateTask(title, position = viewFlowType) {
            if (it in 200..299) activity?.runOnUiThread { Toast.makeText(activity, getString(R.string.task_added, title), Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * Save of the template form (ProjectSubmitAction): [title] becomes a template task of this screen's project with
     * [assignees] and [recurring], as ProjectTemplateListFragment saves its template form (createTemplateTask).
     */
    fun createTask(title: CharSequence, assignees: List<String>?, recurring: Recurring?) =
        taskViewModel.createTemplateTask(title.toString(), assignees, recurring, viewFlowType) {
            if (it in 200..299) activity?.runOnUiThread { Toast.makeText(activity, getString(R.string.task_added, title), Toast.LENGTH_SHORT).show() }
        }

    /**
     * Join of the project invite prompt (ConfirmActionDialog -> ConfirmDialogAction): joins [prjID] of [wsDomain]; once
     * joined the tabs load again, a refused join shows the server's error and leaves the screen (NavigateUpAction2, as
     * the prompt's cancel does), as the task detail's join shows its error.
     */
    fun joinProject(wsDomain: String, prjID: String) =
        projectViewModel.joinProject(wsDomain, prjID) { state ->
            activity?.runOnUiThread {
                when (state) {
                    is ResultState.OnSuccess -> refresh()
                    is ResultState.OnRemoteError -> ErrorDialogs.showError(requireContext(), state.code, NavigateUpAction2(this))
                    else -> {}
                }
            }
        }

    /** Title sheet (FormBinding, as the my-task sheet): confirm is enabled by a title and hands it to [submit]. */
    private fun showTitleSheet(submit: (String) -> Unit) {
        BottomSheetMenu(requireContext()).bindContent(FormBinding.inflate(layoutInflater)) { binding, dialog ->
            binding.titleText.visibility = View.GONE
            binding.labelText.visibility = View.GONE
            binding.actionButton.isEnabled = false
            binding.inputField.addTextChangedListener(ButtonEnableWatcher(binding))
            binding.actionButton.setOnClickListener {
                submit(binding.inputField.text.trim().toString())
                dialog.dismiss()
            }
            dialog.setOnShowListener(BindBuilderShowListener(binding))
            dialog.show()
        }
    }

    /** Shows the filter state on the filter row; with reload, the task list is loaded again with it. */
    fun applyFilter(filter: TaskFilter, reload: Boolean = true) {
        ProjectFilterViewUpdater(filter, this).invoke()
        if (!reload) return
        taskViewModel.objMutableLiveData.value?.let {
            taskViewModel.objMutableLiveData.value = TaskData(it.viewFlowEntity, filter, it.viewType, it.isKanban, it.prjID)
        }
    }

    /** The view type of the list tab: shows its label and the sort menu, and saves it for the project. */
    fun setViewType(viewType: String) {
        showDefaultView(viewType)
        setMenuIconVisibility(R.id.menuSortView, true)
        Pref.putString(SharedConst.getSharedKeyProjectSortType(projectId), viewType)
        if (taskViewModel.objMutableLiveData.value?.viewType != viewType) taskViewModel.postViewType(viewType)
    }

    /** Shows the view-type label, or hides it (calendar tab) when null. */
    fun showDefaultView(viewType: String?) {
        view?.findViewById<TextView>(R.id.prjTypeTv)?.apply {
            visibility = if (viewType == null) View.GONE else View.VISIBLE
            text = when (viewType) {
                "bucket" -> getString(R.string.task_type_bucket)
                "assign" -> getString(R.string.task_type_team)
                "backlog" -> getString(R.string.task_type_backlog)
                null -> ""
                else -> getString(R.string.task_type_status)
            }
        }
    }

    /** Called by the list tab once its tasks are on screen: a task named by the launching intent opens then, once. */
    fun onTaskListShown() {
        activity?.intent?.getBundleExtra("data")?.let { bundle ->
            val taskID = bundle.getString("open_task_detail") ?: return
            bundle.remove("open_task_detail")
            ViewFlow.startTaskDetail(activityLauncher, Bundle().apply {
                putString("wsID", workspaceId)
                putString("prjID", projectId)
                putString("taskID", taskID)
                putString("targetID", bundle.getString("open_task_detail_comment") ?: "")
            })
        }
    }

    /** The date the calendar tab shows: the one last saved for this project, else today. */
    fun getLatestDate(): Calendar {
        val data = Pref.getString(SharedConst.SHARED_PREFERENCE_KEY_RECENT_DATE + projectId, "")
        return Calendar.getInstance().apply {
            if (!data.isNullOrBlank()) time = TypeTokens.baseRepo.fromJson(data, Date::class.java)
        }
    }

    /** Saves the date for this project and moves the calendar tab to it. */
    fun updateCalendarDate(date: Date) {
        Pref.putString(SharedConst.SHARED_PREFERENCE_KEY_RECENT_DATE + projectId, TypeTokens.baseRepo.toJson(date))
        calendarTaskViewModel.dateSetLivedata.value = date
    }

    fun onDateSelected(date: Date) = updateCalendarDate(date)

    /** Status columns of the list in screen order. */
    private fun statusColumns(viewType: String): List<TaskColumn> =
        ((taskViewModel.liveData.value as? ResultState.OnSuccess)?.response ?: emptyList<Any>()).filterIsInstance<TaskColumn>()
            .filter { it.type.isEmpty() || it.type == viewType }

    /**
     * The status that would precede [statusID] after the step: LEFT/ABOVE the one two before it
     * ("" at the start), RIGHT the next one, BELOW the status itself.
     */
    fun adjacentStatusId(viewType: String, direction: String, statusID: String): String {
        val ids = statusColumns(viewType).map { it.colID }
        val index = ids.indexOf(statusID)
        return when (direction) {
            "LEFT" -> ids.getOrNull(index - 2) ?: ""
            "ABOVE" -> ids.getOrNull(index - 1) ?: ""
            "RIGHT" -> ids.getOrNull(index + 1) ?: statusID
            else -> statusID
        }
    }

    /** Moves a status one step; the server gets the status and the one it now follows. */
    fun moveStatus(prjID: String, statusID: String, previousStatusID: String, direction: String) {
        taskViewModel.moveStatus(TaskStatusSocketMoveBody(prjID, listOf(TaskStatusSocketMoveElement(previousStatusID, statusID))))
    }

    override fun refresh() {
        childFragmentManager.fragments.filterIsInstance<BaseFragment>().forEach { it.refresh() }
    }

    companion object {
        /** Tab titles: the task list, then the calendar. */
        @JvmStatic
        fun configureTab(fragment: ProjectContainFragment, tab: TabLayout.Tab, position: Int) {
            tab.setCustomView(
                TabTitleBinding.inflate(LayoutInflater.from(fragment.requireContext())).apply {
                    tabTitleView.setText(if (position == 1) R.string.task_type_calendar else R.string.tasks)
                }.rootLayout
            )
        }
    }
}
