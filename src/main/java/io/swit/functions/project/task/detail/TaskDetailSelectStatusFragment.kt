/*
 * Shows a list of task statuses, records the user's choice and applies it: a personal ("mytask")
 * task is edited, a project task is moved, and in the "deleteStatus" flow the choice becomes the
 * replacement status after a confirmation dialog. refresh posts StatusData to TaskDetailViewModel,
 * whose statusesOfTaskObserver feeds bindStatuses, and the adapter calls back into
 * onViewHolderBind for each row. taskDetailViewModel.selectedStatus is the shared state: it is
 * seeded from the navigation args, changed by row clicks, and read by row binding, the dialog
 * message and submitStatusChange. A successful move or edit returns to the previous screen, and a
 * remote status deletion finishes the host activity.
 */
package io.swit.functions.project.task.detail
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.adapter.TaskStatusAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.dialog.ErrorDialogs
import app.databinding.MaterialCardListBinding
import app.databinding.TaskStatusBinding3
import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SimpleTaskStatusWithID
import io.swit.viewmodels.ProjectViewModel
import io.swit.viewmodels.StatusData
import io.swit.viewmodels.TaskDetailViewModel
import io.swit.viewmodels.TaskViewModel
import io.swit.viewmodels.ViewFlowViewModel
import app.nav.args.ScrollToTopRunnable2
import app.nav.args.TaskDetailSelectStatusFragmentArgs
import androidx.lifecycle.lifecycleScope
import app.binding.NoOpAction
import app.utils.getCurrentViewFlow
import app.utils.onClick

class TaskDetailSelectStatusFragment: BaseFragment(), Toggleable, ViewHolderFactory, StringSupplier, ChoiceProvider, ViewHolderBindListener {
    private val viewFlowViewModel by lazy<ViewFlowViewModel> {
        this.getViewModel(ViewFlowViewModel::class, null, null)
    }
    private val projectViewModel by lazy<ProjectViewModel> {
        this.getViewModel(ProjectViewModel::class, null, null)
    }
    internal val taskDetailViewModel by lazy<TaskDetailViewModel> {
        this.getViewModel(TaskDetailViewModel::class, null, null)
    }
    internal val taskViewModel by lazy<TaskViewModel> {
        this.getViewModel(TaskViewModel::class, null, null)
    }

    /**
     * Arguments are resolved lazily, so missing arguments throw on first access, which is the read
     * of selectedStatus in initView.
     */
    internal val statusArgs by androidx.navigation.NavArgsLazy(TaskDetailSelectStatusFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private val statusAdapter by lazy { TaskStatusAdapter(this) }
    /**
     * The Done label reads "confirm" only in the deletion flow, which matches the dialog that flow
     * opens.
     */
    override val text2: String get() =
        getString(when (statusArgs.callFrom) {
            "deleteStatus" -> R.string.btn_confirm
            else -> R.string.btn_done
        })

    // The layout is fixed; assigned values are ignored.
    override var layoutResource: Int?
        get() = R.layout.material_card_list
        set(value) {}

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?) =
        MaterialCardListBinding.inflate(inflater, parent)

    override fun initView() {
        super.initView()

        // Only OnSuccess results close the screen; loading and failure states leave it open.
        taskDetailViewModel.taskMoveLiveData.observe(this) {
            if(it is ResultState.OnSuccess){
                navigateUp()
            }
        }
        taskDetailViewModel.taskEditObserver.observe(this) {
            if(it is ResultState.OnSuccess){
                navigateUp()
            }
        }
        // A null emission is treated as an empty list, so the empty view is shown instead of the
        // recycler.
        taskDetailViewModel.statusesOfTaskObserver.observe(this) { item ->
            (baseBinding as? MaterialCardListBinding)?.bindStatuses(item ?: emptyList())
        }
        statusArgs.selectedStatus.let {
            if(null != it){
                // Copies the pre-selected status from the args so the matching row starts checked
                // when rows are first bound.
                taskDetailViewModel.selectedStatus = SimpleTaskStatusWithID(it.statusID, it.statusAttribute, it.statusName, it.colorLabel)
            }
        }
        // Remote errors are observed only for project tasks, and the dialog waits until the
        // fragment is resumed.
        if("mytask" != statusArgs.prjID){
            projectViewModel.remoteObserver.observe(this) { result ->
                lifecycleScope.launchWhenResumed {
                    showRemoteError(result)
                }
            }
        }
        // Ends the whole host activity, not just this screen.
        taskViewModel.remotedDeleteStatusObserver.observe(this) {
            finishBaseActivity()
        }

        refresh()
    }

    override fun menuInitAfter() {
        super.menuInitAfter()
        // Done stays disabled until a row is tapped, even when a status was pre-selected from the
        // args.
        getGhostMenu(R.id.done)?.isEnabled = false
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if(holder is TaskStatusAdapter.TaskStatusViewHolder && _item is SimpleTaskStatusWithID){
            DataBindingUtil.getBinding<TaskStatusBinding3>(holder.itemView)?.apply {
                // Rows are recycled, so the checked state is recomputed from the view model on
                // every bind.
                radioButton.isChecked = taskDetailViewModel.selectedStatus == _item
                root.onClick {
                    getGhostMenu(R.id.done)?.isEnabled = true
                    radioButton.isChecked = true
                    taskDetailViewModel.selectedStatus = _item
                    // Rebinding every row clears the check from the previously selected row.
                    statusAdapter.notifyDataSetChanged()
                    // Outside the deletion flow, choosing a status submits the change right away;
                    // the deletion flow waits for Done and its confirmation.
                    if ("deleteStatus" != statusArgs.callFrom) submitStatusChange()
                }
            }
        }
    }

    override fun refresh() {
        // Posting a new value triggers the view model's reload, which later reaches bindStatuses;
        // the third field is passed empty.
        taskDetailViewModel.refreshStatusesOfTaskObj.value =
            StatusData(statusArgs.prjID, statusArgs.excludedStatusID, "")

        // Personal tasks have no project statuses to request.
        if("mytask" == statusArgs.prjID) return
        projectViewModel.requestStatusesOfProject(prjIDs = listOf(statusArgs.prjID))
    }

    override fun OnGhostMenuClick(menuItemId: Int) {
        super.OnGhostMenuClick(menuItemId)
        when(menuItemId){
            // In the deletion flow, Done opens a confirmation whose positive button runs
            // DeleteStatusAction; any other flow submits directly.
            R.id.done-> when(statusArgs.callFrom){
                "deleteStatus" -> {
                    AlertDialogBuilder(requireContext()).apply {
                        setTitle(getString(R.string.mob_delete_status_title))
                        setMessage(getString(R.string.msg_modify_status_replacement_alert, taskDetailViewModel.selectedStatus?.statusName))
                        setPositiveButton(R.string.btn_confirm, DeleteStatusAction(this@TaskDetailSelectStatusFragment))
                        show()
                    }
                } else -> submitStatusChange()
            }
            else -> {}
        }
    }

    private fun submitStatusChange(){
        // The current view flow supplies the workspace ID; a null entity yields an empty wsID.
        getCurrentViewFlow(viewFlowViewModel, statusArgs.viewFlowType) { entity ->
            taskDetailViewModel.selectedStatus?.also {
                if("mytask" == statusArgs.prjID){
                    taskDetailViewModel.editTask(
                        statusArgs.taskID,
                        statusID = it.statusID
                    )
                } else {
                    // The literal 0 and viewMode "S" are passed unchanged on every move from this
                    // screen.
                    taskDetailViewModel.moveTask(entity?.wsID.orEmpty(),
                        statusArgs.prjID,
                        statusArgs.taskID,
                        it.statusID,
                        0,
                        viewMode = "S")
                }
            }

        }
    }

    override val choices: Array<Int> get() = arrayOf(R.menu.menu_ghost)

    override val isToggled: Boolean get() = true

    internal fun showRemoteError(pair: Pair<Any, Any?>){
        // Codes in the TOKEN_INVALID set produce no dialog; any other code is shown with a no-op
        // action.
        if(pair.first !in ConnectionConst.SOCKET.ERROR.CODE.TOKEN_INVALID){
            ErrorDialogs.showError(requireContext(), (pair.first as Number).toInt(), NoOpAction)
        }
    }

    private fun MaterialCardListBinding.bindStatuses(list: List<SimpleTaskStatusWithID>) {
        // The adapter is attached on the first emission only, and later lists reuse it.
        if (null == statusesRecycler.adapter) {
            statusesRecycler.adapter = statusAdapter
        }
        statusesRecycler.isVisible = list.isNotEmpty()
        emptyView.isVisible = list.isEmpty()
        // The scroll-to-top runnable is handed to submitList together with the new list.
        statusAdapter.submitList(list, ScrollToTopRunnable2(this))
    }
}
