package io.swit.functions.channel.options

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ErrorDialogs
import app.mention.MentionEventListener
import app.ui.channel.ConvertToTaskTextWatcher
import app.ui.channel.FragmentResultHandler
import chat.MentionAdapter
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.IdeaViewModel
import io.swit.viewmodels.MentionKeywordData
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Turns chat messages into a task (chat_convert_task_graph's start, opened by
 * ChatConvertToTaskActivity with "msgID": the message ids joined by commas, "type" and
 * "viewFlowType"): title, workspace, project, assignee, due date and description; the answer goes
 * back to the activity's caller.
 */
class ConvertToTaskFragment : BaseFragment(), MentionEventListener {

    override var layoutResource: Int? = R.layout.fragment_convert_to_task

    private val viewFlowViewModel: ViewFlowViewModel by viewModel()

    private val ideaViewModel: IdeaViewModel by viewModel()

    private val userViewModel: UserViewModel by viewModel()

    /** Looks up the workspace of the chat and its users for mentions. */
    val taskContents: WorkspaceViewModel by viewModel()

    /** Workspace the task is created in; empty until one is known. */
    var workspace: Workspace = Workspace()

    /** Id of the project picked for the task (set by ProjectSelectedListener). */
    var DEFAULT_FLAG: String = ""

    val selectedProjectId: String
        get() = DEFAULT_FLAG

    val assignee = Assignee()

    private var chatCommandAdapterCache: MentionAdapter? = null

    val chatCommandAdapter: MentionAdapter
        get() = chatCommandAdapterCache
            ?: MentionAdapter(requireView().findViewById<QuillEditor>(R.id.description_editor)).also { chatCommandAdapterCache = it }

    private var popupWindowCache: PopupWindow? = null

    /** Mention list shown above the cursor of the description. */
    val popupWindow: PopupWindow
        get() = popupWindowCache ?: PopupWindow(RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = chatCommandAdapter
        }, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT).also { popupWindowCache = it }

    /** The mention list closes like a dialog when nothing matches. */
    val progressDialog: PopupWindow
        get() = popupWindow

    /** The one user the task is assigned to; empty id when nobody is. */
    class Assignee(var id: String = "")

    private val messageIDs: List<String> by lazy {
        arguments?.getString("msgID").orEmpty().split(",").filter { it.isNotBlank() }
    }

    private val viewFlowType: Int by lazy { arguments?.getInt("viewFlowType") ?: 0 }

    override fun initView() {
        super.initView()
        val root = requireView()
        root.findViewById<ImageView>(R.id.barCrossButton).setOnClickListener(CloseFragmentOnClick(this))
        root.findViewById<EditText>(R.id.editTextTitleTo).addTextChangedListener(ConvertToTaskTextWatcher(this))
        root.findViewById<TextView>(R.id.workspace).setOnClickListener { ShowWorkspaceDialogAction(this).invoke() }
        root.findViewById<TextView>(R.id.ct_textviewProject).setOnClickListener { openProjectSelection() }
        root.findViewById<TextView>(R.id.convertToTaskSubmit).setOnClickListener { submit() }
        root.findViewById<QuillEditor>(R.id.description_editor).addCommandTypeListener(this)
        userViewModel.mentionObserver.observe(viewLifecycleOwner) { ChatCommandListCallback(this).invoke(it) }
        parentFragmentManager.setFragmentResultListener("REQUEST_KEY_SELECT_TASK_PROJECT", viewLifecycleOwner, FragmentResultHandler(this, 1))
        // The chat's workspace is the first choice.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            viewFlowViewModel.getNullableViewFlow(viewFlowType)?.let(LoadWorkspaceLambda(this@ConvertToTaskFragment))
        }
    }

    private fun openProjectSelection() {
        // A project can only be picked inside a workspace.
        if (workspace.wsID.isEmpty()) return
        navigate(
            R.id.action_fragment_task_to_fragment_project,
            bundleOf("selectedPrjID" to selectedProjectId, "isMyTask" to false, "wsID" to workspace.wsID)
        )
    }

    private fun submit() {
        val root = view ?: return
        root.findViewById<View>(R.id.convertToTaskSubmit).isEnabled = false
        viewLifecycleOwner.lifecycleScope.launch {
            val entity = withContext(Dispatchers.IO) { viewFlowViewModel.getNullableViewFlow(viewFlowType) }
            if (entity != null) {
                ConvertToTaskSubmit(this@ConvertToTaskFragment).invoke(entity)
            } else {
                root.findViewById<View>(R.id.convertToTaskSubmit).isEnabled = true
            }
        }
    }

    /** The task can be sent once it has a title, a workspace and a project. */
    private fun refreshSubmitState() {
        val root = view ?: return
        root.findViewById<View>(R.id.convertToTaskSubmit).isEnabled =
            root.findViewById<EditText>(R.id.editTextTitleTo).text.isNotBlank() && workspace.wsID.isNotEmpty() && selectedProjectId.isNotEmpty()
    }

    fun applyWorkspace(workspace: Workspace) {
        this.workspace = workspace
        ConvertToTaskWorkspaceSuspend()
        requireActivity().runOnUiThread { refreshSubmitState() }
    }

    /** Loads the users of the workspace so the description can mention them. */
    fun layoutChangeListener(wsID: String) {
        taskContents.requestUsersInWorkspace(wsID, true)
    }

    fun onProjectSelected() {
        refreshSubmitState()
    }

    fun getDescription(): String = view?.findViewById<QuillEditor>(R.id.description_editor)?.getText().orEmpty()

    /**
     * Creates the task from the messages. The contents.convert.task.create body carries the
     * project, title, description, message ids and members; the channel (tag) and the due date
     * text are not part of it.
     */
    fun submitConvertToTask(wsId: String, chId: String, tag: String, list: Array<String>, dueDate: String, note: String) {
        val title = view?.findViewById<EditText>(R.id.editTextTitleTo)?.text?.toString().orEmpty()
        @Suppress("UNCHECKED_CAST")
        ideaViewModel.valviDexConvertToTask(
            roomID = list.filter { it.isNotEmpty() }.toTypedArray(),
            title = title,
            content = note,
            prjID = chId,
            wsID = wsId,
            contentIDs = messageIDs.toTypedArray()
        ) { ShowResultStateDialog(this).invoke(it as ResultState<Any>) }
    }

    /** A created task closes the screen for its caller; a failure is shown and the button freed. */
    fun applyResultState(state: ResultState<Any>) {
        if (!isAdded) return
        when (state) {
            is ResultState.OnSuccess -> {
                requireActivity().setResult(Activity.RESULT_OK)
                if (!navigateUp()) finishBaseActivity()
            }
            is ResultState.OnRemoteError -> ErrorDialogs.showErrorDialog(requireContext(), state.code)
            else -> alertNetworkError(R.string.no_network, R.string.network_error_description)
        }
        if (state !is ResultState.OnSuccess) {
            view?.findViewById<View>(R.id.convertToTaskSubmit)?.isEnabled = true
        }
    }

    override fun onMentionTyping(keyword: String) {
        userViewModel.mentionKeyword.value = MentionKeywordData(wsID = workspace.wsID, mentionKeyword = keyword)
    }

    override fun onMentionEnd() {
        userViewModel.mentionKeyword.value = null
    }

    override fun onCommandTyping(keyword: String) {
        onMentionTyping(keyword)
    }

    override fun onCommandEnd() {
        onMentionEnd()
    }

    override fun onDestroyView() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
        popupWindowCache = null
        chatCommandAdapterCache = null
        super.onDestroyView()
    }

    override fun refresh() {
        refreshSubmitState()
    }

    companion object {
        fun workspace(fragment: ConvertToTaskFragment): Workspace = fragment.workspace

        /** Sets the workspace picked in the location sheet. */
        fun viewCache(fragment: ConvertToTaskFragment, workspace: Workspace) {
            fragment.applyWorkspace(workspace)
        }

        fun setAssignee(fragment: ConvertToTaskFragment, id: String) {
            fragment.assignee.id = id
        }

        /** Re-checks whether the task can be sent after a change of the form. */
        fun chatCommandAdapter(fragment: ConvertToTaskFragment) {
            fragment.refreshSubmitState()
        }

        fun getDialog(fragment: ConvertToTaskFragment): PopupWindow = fragment.popupWindow

        /** Shows or hides the description panel. */
        fun setPanelVisibility(fragment: ConvertToTaskFragment, visible: Boolean) {
            fragment.view?.findViewById<View>(R.id.description_editor)?.visibility = if (visible) View.VISIBLE else View.GONE
        }

        /** Marks the form as in use (selected) or not. */
        fun setSelectedState(fragment: ConvertToTaskFragment, selected: Boolean) {
            fragment.view?.findViewById<View>(R.id.container)?.isSelected = selected
        }

        fun handleFragmentResult(fragment: ConvertToTaskFragment, requestKey: String, bundle: android.os.Bundle) {
            if (requestKey == "REQUEST_KEY_SELECT_TASK_PROJECT") {
                ProjectSelectedListener(fragment).invoke(requestKey, bundle)
            }
        }
    }
}
