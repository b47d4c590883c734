/*
 * Lets the user pick a workspace, project and task, then attaches the item named by the navigation
 * arguments to that task, or hands the choice back to the calling activity. initView observes the
 * view flow for args.viewFlowType, loads the company record and, only if one is found, styles and
 * wires the workspace, project and task rows. The project and task rows open
 * SelectLocationBottomSheetDialog and get the choice back through child fragment results that set
 * selectedProjectId and selectedTaskId. The done ghost menu stays disabled while no task id is
 * set; when it is clicked, the code branches on args.type to share through ChatViewModel, observe
 * the view flow, or set an activity result. handleResult turns a share outcome into an error
 * dialog, or into a fragment result followed by navigating up.
 */
package io.swit.functions.channel.options
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.content.Intent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.constants.StringPlaceholderUtil
import databinding.AddToTaskFragmentBinding
import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.Company
import io.swit.base.database.model.ConvertApprovalToTask
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskCreateShareAttachmentData
import io.swit.base.database.model.TaskCreateShareResponse
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.ApprovalViewModel
import io.swit.viewmodels.ChatViewModel
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import app.ui.channel.AddToTaskFragmentArgs
import app.utils.colorStateListOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.utils.onClick as setOnSafeClickListener
import app.util.CompatUtils

class AddToTaskFragment: BaseFragment(),
    Toggleable,
    ChoiceProvider,
    ViewHolderFactory {

    override var layoutResource: Int? = R.layout.add_to_task_fragment
    /**
     * Scoped to the hosting activity rather than to this fragment, so the view flow it returns is
     * the activity's instance; the other view models below are fragment-scoped.
     */
    private val viewFlowViewModel: ViewFlowViewModel
            by lazy { (activity as ViewModelStoreOwner).getViewModel(ViewFlowViewModel::class, null, null) }
    private val approvalViewModel: ApprovalViewModel
            by lazy { this.getViewModel(ApprovalViewModel::class, null, null) }
    private val chatViewModel: ChatViewModel
            by lazy { this.getViewModel(ChatViewModel::class, null, null) }
    private val companyViewModel: CompanyViewModel
            by lazy { this.getViewModel(CompanyViewModel::class, null, null) }
    internal val workspaceViewModel: WorkspaceViewModel
            by lazy { this.getViewModel(WorkspaceViewModel::class, null, null) }
    internal val args: AddToTaskFragmentArgs by navArgs()

    /**
     * Starts as a default Workspace(); the dialogs and results read its wsID, so they get whatever
     * the default holds until it is replaced.
     */
    internal var workspace: Workspace = Workspace()
    /**
     * An empty string means no project is chosen; the value "mytask" is sent as target type
     * "my_task" when sharing, and any other value as "task".
     */
    internal var selectedProjectId: String = ""
    /**
     * The done menu is enabled only while this is non-empty; changing the project clears it.
     */
    internal var selectedTaskId: String = ""

    private val convert = ConvertApprovalToTask()

    /**
     * Only remote errors with code 602, 1211, 1215 or 1216 show a dialog, and each dialog
     * navigates up when acknowledged; other codes and other ResultState kinds fall through with
     * nothing done.
     */
    internal fun handleResult(result: ResultState<Any>, isApproval: Boolean = false) {
        when (result) {
            is ResultState.OnRemoteError -> {
                when (result.code) {
                    602 -> {
                        AlertDialogBuilder(requireContext()).apply {
                            setTitle(R.string.error_toast_title)
                            setMessage(R.string.resource_not_enough_permission_edit)
                            setPositiveButton(R.string.i_know) { navigateUp() }
                        }.show()
                    }
                    1211 -> {
                        AlertDialogBuilder(requireContext()).apply {
                            setTitle(R.string.add_to_task_member_limit_title)
                            setMessage(R.string.add_to_task_member_limit_desc)
                            setPositiveButton(R.string.i_know) { navigateUp() }
                        }.show()
                    }
                    1215, 1216 -> {
                        AlertDialogBuilder(requireContext()).apply {
                            setTitle(R.string.error_toast_title)
                            setMessage(R.string.add_to_task_external_member_member_limit)
                            setPositiveButton(R.string.i_know) { navigateUp() }
                        }.show()
                    }
                }
            }
            is ResultState.OnSuccess -> {
                // The cast assumes every success carries a TaskCreateShareResponse; any other
                // response type throws ClassCastException.
                val response = result.response as TaskCreateShareResponse
                // Approval flows publish under "approvalAttachments" and all others under
                // "REQUEST_KEY_ACTION_COMPLETE", so the listening screen must register the
                // matching key.
                val requestKey = if (isApproval) "approvalAttachments" else "REQUEST_KEY_ACTION_COMPLETE"
                // taskID is read through a nullable path, so the bundle can hold a null task id.
                val bundle = bundleOf(
                    "wsID" to workspace.wsID,
                    "selectedPrjID" to selectedProjectId,
                    "taskID" to response.switLink.path?.taskID,
                    "action_type" to "attachedToTask",
                )
                // The result is set before navigating up, so it is already waiting when the
                // previous screen resumes.
                setFragmentResult(requestKey, bundle)
                navigateUp()
            }
        }
    }

    /**
     * The superclass handler runs first; only the done menu id is handled here.
     */
    override fun OnGhostMenuClick(id: Int) {
        super.OnGhostMenuClick(id)
        when (id) {
            R.id.menu_ghost_done -> {
                when {
                    args.type == "valvidex_comment" -> {
                        // Shares the single message id args.msgID into the chosen task, using the
                        // observed entity's chID as the channel id.
                        viewFlowViewModel.getViewFlowByType(args.viewFlowType).observe(this) { entity ->
                            shareAttachmentsToTask(
                                entity.chID,
                                selectedProjectId,
                                selectedTaskId,
                                arrayOf(args.msgID)
                            )
                        }
                    }
                    // "chat" and "valvidex" share nothing here. They return the choice to the calling
                    // activity with result code 999 and close it, so the caller does the attach.
                    args.type == "chat" -> {
                        requireActivity().apply {
                            val intent = Intent().apply {
                                putExtra("wsID", workspace.wsID)
                                putExtra("prjID", selectedProjectId)
                                putExtra("selectedTaskID", selectedTaskId)
                            }
                            setResult(999, intent)
                            finishBaseActivity()
                        }
                    }
                    args.type == "valvidex" -> {
                        requireActivity().apply {
                            val intent = Intent().apply {
                                putExtra("wsID", workspace.wsID)
                                putExtra("prjID", selectedProjectId)
                                putExtra("selectedTaskID", selectedTaskId)
                            }
                            setResult(999, intent)
                            finishBaseActivity()
                        }
                    }
                    args.type == "approval" -> {
                        // Same "mytask" to "my_task" mapping as shareAttachmentsToTask.
                        val projectType = if (selectedProjectId == "mytask") {
                            "my_task"
                        } else {
                            "task"
                        }
                        // An approval is sent as one attachment whose id is args.approvalId and
                        // whose sub id is empty.
                        val approvalData = TaskCreateShareAttachmentData(
                            attachment_type = "approval",
                            attachment_id = args.approvalId,
                            attachment_sub_id = ""
                        )
                        chatViewModel.taskCreateShare(
                            projectType,
                            selectedTaskId,
                            attachmentInfo = listOf(approvalData),
                            callback = AddToTaskResultHandler(this@AddToTaskFragment)
                        )
                    }
                    else -> {
                        // Every other type, such as "comment" or "idea", hands the view flow
                        // entity to AddToTaskChannelSelectedAction.
                        viewFlowViewModel.getViewFlowByType(args.viewFlowType)
                            .observe(this, AddToTaskChannelSelectedAction(this@AddToTaskFragment))
                    }
                }
            }
        }
    }

    /**
     * The view flow observation is registered before the coroutine runs, so it does not wait for
     * the company lookup.
     */
    override fun initView() {
        super.initView()
        viewFlowViewModel.getViewFlowByType(args.viewFlowType)
            .observe(this, AddToTaskEntityHandler(this))

        lifecycleScope.launch {
            // If no company is found, no row is restyled and no click listener is attached, so the
            // workspace, project and task rows do nothing.
            val company = companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
                company?.let {
                    // 看是否有 constraint
                    context?.let { context ->
                        val constraint =
                            company.isConstraint(StringPlaceholderUtil.constraintKey(26))
                        view?.findViewById<ConstraintLayout>(R.id.add_to_task_wks_body)?.isEnabled =
                            constraint
                        view?.findViewById<ImageView>(R.id.add_to_task_wks_arrow_right_icon)?.imageTintList =
                            colorStateListOf(
                                context,
                                if (constraint) {
                                    R.color.emeraldGreen
                                } else {
                                    R.color.graySubTitle
                                }
                            )
                        view?.findViewById<TextView>(R.id.add_to_task_wks_title_text)?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                if (constraint) {
                                    R.color.emeraldGreen
                                } else {
                                    R.color.graySubTitle
                                }
                            )
                        )
                        view?.findViewById<TextView>(R.id.add_to_task_wks_name_title)?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                if (constraint) {
                                    R.color.darkGray
                                } else {
                                    R.color.graySubTitle
                                }
                            )
                        )
                        // This icon is tinted the same way as the workspace name text above.
                        view?.findViewById<ImageView>(2131366111)?.imageTintList =
                            colorStateListOf(
                                context,
                                if (constraint) {
                                    R.color.darkGray
                                } else {
                                    R.color.graySubTitle
                                }
                            )

                        // Because isEnabled was set from the constraint flag, this listener only
                        // fires when the row is enabled.
                        view?.findViewById<ConstraintLayout>(R.id.add_to_task_wks_body)
                            ?.setOnSafeClickListener(AddToTaskWorkspaceDialogOpener(this@AddToTaskFragment))

                        // workspace.wsID is read when the row is clicked, not when the listener is
                        // attached.
                        view?.findViewById<ConstraintLayout>(R.id.workspace_change_body)
                            ?.setOnSafeClickListener { showSelectProjectDialog(workspace.wsID) }

                        view?.findViewById<ConstraintLayout>(R.id.add_to_task_body)
                            ?.setOnSafeClickListener { showSelectTaskDialog(workspace.wsID) }
                    }
                }
        }
    }

    /**
     * The done item is relabelled and its enabled state applied at once, so it starts disabled
     * when no task is chosen.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        getGhostMenu(R.id.menu_ghost_done)?.text = getString(R.string.link)
        updateGhostMenuEnabled()
    }

    /**
     * Nothing to reload here; all state comes from the dialogs and the view flow.
     */
    override fun refresh() {}

    override val choices: Array<Int> get() = arrayOf(2131689496)

    /**
     * Always reports true.
     */
    override val isToggled: Boolean get() = true

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding =
        AddToTaskFragmentBinding.inflate(inflater, parent)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The listener is registered on childFragmentManager, the same manager the dialog is shown on,
     * so the dialog's result reaches it. It is tied to this fragment's lifecycle, and each call
     * re-registers the same key.
     */
    fun showSelectProjectDialog(wsID: String) {
        childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_SELECT_TASK_PROJECT",
            this
        ) { _, bundle ->
            val projectId = bundle.getString("selectedPrjID") ?: ""
            // project name
            requireView().findViewById<TextView>(2131364720).text =
                bundle.getString("selectedPrjName") ?: ""
            // Example: with project "A" selected, a result of "B" clears the task, resets its
            // label and disables done, while a result of "A" keeps the chosen task.
            if (selectedProjectId != projectId) {
                selectedTaskId = ""
                // task name is reset when the project changes
                requireView().findViewById<TextView>(2131365520).text = getString(2132019561)
                updateGhostMenuEnabled()
            }
            // Assigned after the comparison so the check above sees the previous project.
            selectedProjectId = projectId
        }
        val dialog = SelectLocationBottomSheetDialog()
        // The picker starts at the project level, with the current project preselected.
        dialog.arguments = bundleOf(
            "start_destination" to R.id.addToTask4LevelFragment,
            "prjID" to "",
            "selectedPrjID" to selectedProjectId,
            "wsID" to wsID,
            "isMyTask" to true
        )
        dialog.show(
            childFragmentManager, null
        )
    }

    /**
     * A result without "selectedTaskID" stores an empty id, which disables the done menu again.
     */
    fun showSelectTaskDialog(wsID: String) {
        childFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_SELECT_TASK",
            this
        ) { _, bundle ->
            selectedTaskId = bundle.getString("selectedTaskID") ?: ""
            // task name
            requireView().findViewById<TextView>(2131365520).text =
                bundle.getString("taskName") ?: ""
            updateGhostMenuEnabled()
        }
        val dialog = SelectLocationBottomSheetDialog()
        // The chosen project is passed as prjID, so the task picker works within it; with no
        // project chosen, it gets an empty id.
        dialog.arguments = bundleOf(
            "start_destination" to R.id.addToTask5LevelFragment,
            "wsID" to wsID,
            "prjID" to selectedProjectId,
            "selectedTaskID" to selectedTaskId
        )
        dialog.show(
            childFragmentManager, null
        )
    }

    /**
     * Builds one attachment per message id. For example, type "comment" with ids m1 and m2 gives
     * two "message" entries with empty sub ids; a type that is not chat-like gives "content"
     * entries whose sub id is channelID.
     */
    internal fun shareAttachmentsToTask(
        channelID: String,
        prjID: String,
        taskID: String,
        msgIDs: Array<String>
    ) {
        val type = if (prjID == "mytask") {
            "my_task"
        } else {
            "task"
        }

        val shareData = msgIDs.map {
            TaskCreateShareAttachmentData(
                attachment_type = if (isChatLike()) {
                    "message"
                } else {
                    "content"
                },
                attachment_id = it,
                attachment_sub_id = if (isChatLike()) {
                    ""
                } else {
                    channelID
                }
            )
        }
        // The outcome goes to AddToTaskResultDialogHandler, not to the handler used by the
        // approval branch.
        chatViewModel.taskCreateShare(
            targetType = type,
            targetID = taskID,
            attachmentInfo = shareData,
            callback = AddToTaskResultDialogHandler(this)
        )
    }

    /**
     * getGhostMenu may return null before the menu exists, in which case nothing changes;
     * onCreateOptionsMenu calls this again once the menu is created.
     */
    internal fun updateGhostMenuEnabled() {
        getGhostMenu(R.id.menu_ghost_done)?.isEnabled = selectedTaskId.isNotEmpty()
    }

    /**
     * "chat", "comment" and "idea" count as chat-like. Note that "valvidex_comment" does not, so it
     * shares as "content".
     */
    private fun isChatLike(): Boolean {
        // The comparisons are exact string matches, so any other spelling counts as not chat-like.
        return args.type == "chat" || args.type == "comment" || args.type == "idea"
    }
}
