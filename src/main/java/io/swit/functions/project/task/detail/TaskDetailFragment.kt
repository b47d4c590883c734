package io.swit.functions.project.task.detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.dialog.ViewFlow
import app.utils.generateTempId
import app.nav.args.TaskDetailFragmentArgs
import bottomsheet.SheetState
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.swit.R
import app.binding.BottomSheetMenu
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.editor.EditorSlidingUpPanelLayout
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.database.model.CommentAttachment
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SelectedUsers
import io.swit.base.database.model.UserTask
import io.swit.utils.files.FileUtils
import io.swit.viewmodels.CommentViewModel
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.EditingCommentData
import io.swit.viewmodels.ProjectViewModel
import io.swit.viewmodels.TaskDetailViewModel
import io.swit.viewmodels.TaskViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * Start screen of the task detail graph: the task's title and project above three tabs
 * (Overview, Related, Feed) that share the task detail view model with this screen.
 * The task, project and workspace come from the navigation arguments; the loaded task fills in
 * the ones the caller left empty.
 */
class TaskDetailFragment : BaseFragment() {
    override var layoutResource: Int? = R.layout.fragment_task_detail

    private val args: TaskDetailFragmentArgs by lazy { TaskDetailFragmentArgs.fromBundle(arguments ?: Bundle()) }

    val viewFlowViewModel: ViewFlowViewModel by viewModel()
    val taskDetailViewModel: TaskDetailViewModel by sharedViewModel()
    val taskViewModel: TaskViewModel by viewModel()
    val commentViewModel: CommentViewModel by sharedViewModel()
    val userViewModel: UserViewModel by viewModel()
    val projectViewModel: ProjectViewModel by viewModel()
    val companyViewModel: CompanyViewModel by viewModel()

    val viewFlowType: Int
        get() = args.viewFlowType

    /** Where the screen was opened from (the callFrom argument), e.g. "chat" or "fromUnread". */
    val flowSource: String
        get() = args.callFrom

    var workspaceID: String = ""
    var projectId: String = ""
    var taskId: String = ""

    /** Parent task of the shown task; empty for a top-level task. */
    var parentId: String = ""

    /** The task as last loaded; null until the first load. */
    var userTask: UserTask? = null

    /** Panel state to restore once the sliding panel settles; null when none is pending. */
    var panelState: SheetState? = null

    /** Files waiting to go with the next comment (copies in the cache dir). */
    val attachmentList = ArrayList<CommentAttachment>()

    /** The files behind [attachmentList]; the upload check counts them with each new pick. */
    val selectedFiles = ArrayList<File>()

    /** Names of the picked files that were refused; told to the user by showRejectedFiles(). */
    val fileNames = ArrayList<String>()

    /** True when a refused file was over the size limit rather than beyond the storage left. */
    var sizeExceeded = false

    /** Path of the last camera picture. */
    var currentPhotoPath: String = ""

    /** Storage left to the company, from the last upload check. */
    var hasStorageSize: Long = 0

    /** Largest file size the last upload check allows. */
    var maxFileSizeLimit: Int = 0

    /** File picker of the attach sheet (OpenFilePickerCoroutine): the picked files join the comment attachments. */
    val attachmentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) lifecycleScope.launch(Dispatchers.IO) { filePickResultCoroutine(this@TaskDetailFragment, result.data) }
        }

    /** Image and video picker of the attach sheet (openDocumentPicker). */
    val imagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleImageResult(this, it) }

    /** Camera of the capture chooser: the picture written to [currentPhotoPath] joins the attachments
     * (ten attachments at most, as the chat's camera result). */
    val captureLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) lifecycleScope.launch(Dispatchers.IO) { cameraActivityResult(attachmentList.size >= 10) }
        }

    /** Overview, Related and Feed, each with this screen's arguments. */
    val fragments: List<Fragment> by lazy {
        listOf<Fragment>(OverviewInTaskDetailFragment(), RelatedInTaskDetailFragment(), CommentsInTaskDetailFragment())
            .onEach { it.arguments = arguments }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        workspaceID = args.wsID
        projectId = args.prjID
        taskId = args.taskID
    }

    override fun initView() {
        super.initView()
        val view = requireView()
        val pager = view.findViewById<ViewPager2>(R.id.viewPager)
        pager.adapter = TaskDetailPagerAdapter(this)
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.tabLay), pager, TaskDetailTabCallback(this, 0)).attach()

        taskDetailViewModel.liveData.observe(viewLifecycleOwner, Observer { state ->
            if (state is ResultState.OnSuccess) state.response?.let { bindTask(it) }
        })
        if (taskDetailViewModel.taskIdHistory.lastOrNull() != taskId) taskDetailViewModel.taskIdHistory.add(taskId)
        taskDetailViewModel.objMutableLiveData.value = taskId
        // The status sheet lists the project's stored statuses: they are asked for on the way in, as the status
        // page asks (personal tasks have none).
        if (projectId != "mytask") projectViewModel.requestStatusesOfProject(listOf(workspaceID), listOf(projectId))
        view.findViewById<TextView>(R.id.titleView).setOnClickListener { lifecycleScope.launch { navigateToDetail(userTask?.task?.taskTitle.orEmpty()) } }
        // The send button sends the editor's rich text as a comment of this task, or as the edit of
        // the comment being edited (CommentSendHandler).
        view.findViewById<ImageButton>(R.id.sendBtn).setOnClickListener {
            val editing = commentViewModel.commentEditingObserver.value
            view.findViewById<QuillEditor>(R.id.quillEditor).getRichText(CommentSendHandler(editing?.isEdit == true, editing?.comment, this, generateTempId()))
        }
    }

    private fun bindTask(task: UserTask) {
        userTask = task
        parentId = task.task.parentID
        if (projectId.isEmpty()) projectId = task.task.prjID
        if (workspaceID.isEmpty()) workspaceID = task.task.wsID
        view?.findViewById<TextView>(R.id.titleView)?.text = task.task.taskTitle
        view?.findViewById<TextView>(R.id.txt_title)?.text = task.inProject?.prjName ?: ""
    }

    override fun refresh() {
        refreshTaskDetail()
    }

    /** Loads the shown task again (local first, then remote). */
    fun refreshTaskDetail() {
        taskDetailViewModel.refreshLiveData()
    }

    /**
     * Opens [taskID] of project [prjID] as the next task detail screen (subtask/converted task).
     * [changeFlow] also points the view flow's task id at it; [subtaskIsBack] is the screen's argument of that name.
     */
    fun openTask(prjID: String, taskID: String, changeFlow: Boolean, subtaskIsBack: Boolean) {
        if (changeFlow) lifecycleScope.launch {
            try { viewFlowViewModel.updateViewFlow(viewFlowType, taskID = taskID) } catch (e: Exception) { e.printStackTrace() }
        }
        navigate(R.id.action_to_task_detail_fragment, bundleOf("wsID" to workspaceID, "prjID" to prjID, "taskID" to taskID,
            "viewFlowType" to viewFlowType, "callFrom" to flowSource, "subtaskIsBack" to subtaskIsBack))
    }

    /** Shows the task's statuses in a sheet with [statusID] checked; a tap moves the task to that status.
     * Without an [anchor] (no view) nothing is shown. */
    fun showStatusSelector(statusID: String, anchor: ViewGroup?) {
        BottomSheetMenu(requireContext(), R.layout.sheet_task_status, anchor ?: return, BottomSheetShower(statusID, this))
    }

    /** Opens the member picker with [userIds] selected; its "TASK_DETAIL" flow saves them as this task's assignees. */
    fun showAssigneeSelector(userIds: List<String>) {
        ViewFlow.startMemberInvite(null, bundleOf("selected_users" to SelectedUsers(userIds), "viewFlowType" to viewFlowType,
            "callFrom" to "TASK_DETAIL", "taskID" to taskId))
    }

    /**
     * Adds the files of a picker result to [attachmentList]: each is copied to the cache dir and
     * checked against the size limit and the storage left; refused names go to [fileNames].
     */
    suspend fun handleResultIntent(intent: Intent?) {
        intent ?: return
        val uris = ArrayList<Uri>()
        val clipData = intent.clipData
        if (clipData != null) {
            for (i in 0 until clipData.itemCount) uris.add(clipData.getItemAt(i).uri)
        } else {
            intent.data?.let { uris.add(it) }
        }
        val resolver = requireContext().contentResolver
        for (uri in uris) {
            val displayName = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            } ?: continue
            val file = File(requireContext().cacheDir, File(displayName).name)
            resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: continue
            val check = FileUtils.checkUploadFile(arrayListOf(file).apply { addAll(selectedFiles) })
            hasStorageSize = check.hasStorageSize
            maxFileSizeLimit = check.limitSize
            val name = file.name.replace("\\[|\\]|,|-".toRegex(), "")
            if (!FileUtils.isWithinLimit(file.length(), maxFileSizeLimit)) {
                sizeExceeded = true
                fileNames.add(name)
            } else if (check.storageCheck) {
                selectedFiles.add(file)
                attachmentList.add(CommentAttachment(Uri.fromFile(file), false))
            } else {
                fileNames.add(name)
            }
        }
    }

    /** Forgets the files whose attachment was removed, then updates the editor. */
    fun refreshAttachments() {
        selectedFiles.retainAll { file -> attachmentList.any { it.uri == Uri.fromFile(file) } }
        updateAttachmentViews()
    }

    /** The editor's send button is on while text or files wait to be sent. */
    fun updateAttachmentViews() {
        lifecycleScope.launch {
            view?.findViewById<QuillEditor>(R.id.quillEditor)?.let { editor ->
                editor.sendBtn?.isEnabled = attachmentList.isNotEmpty() || editor.getText().isNotEmpty()
            }
        }
    }

    /** Leaves comment editing: the comment being edited is released. */
    fun resetCommentInput() {
        lifecycleScope.launch { commentViewModel.commentEditingObserver.value = EditingCommentData(null, false, false) }
    }

    /** Closes the screen and tells the opener which task was shown. */
    fun finishWithResult() {
        activity?.run {
            setResult(Activity.RESULT_OK, Intent().putExtra("taskID", taskId).putExtra("prjID", projectId))
            finish()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun getTaskId(fragment: TaskDetailFragment): String = fragment.taskId

        @JvmStatic
        fun getProjectId(fragment: TaskDetailFragment): String = fragment.projectId

        @JvmStatic
        fun viewModelOf(fragment: TaskDetailFragment): ViewFlowViewModel = fragment.viewFlowViewModel

        @JvmStatic
        fun taskDetailViewModelOf(fragment: TaskDetailFragment): TaskDetailViewModel = fragment.taskDetailViewModel

        /** An image picker's result: the picked files join the comment attachments; a cancel does nothing. */
        @JvmStatic
        fun handleImageResult(fragment: TaskDetailFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) result.data?.let { intent ->
                fragment.lifecycleScope.launch(Dispatchers.IO) { imagePickResultCoroutine(fragment, intent) }
            }
        }

        fun getAttachmentLauncher(fragment: TaskDetailFragment): ActivityResultLauncher<Intent> = fragment.attachmentLauncher

        fun getCaptureLauncher(fragment: TaskDetailFragment): ActivityResultLauncher<Intent> = fragment.captureLauncher

        /** Keeps the sliding panel's current state so it is restored after a picker returns. */
        @JvmStatic
        fun panelState(fragment: TaskDetailFragment) {
            fragment.panelState = fragment.view?.findViewById<EditorSlidingUpPanelLayout>(R.id.slidingLayout)?.panelState
        }
    }
}
