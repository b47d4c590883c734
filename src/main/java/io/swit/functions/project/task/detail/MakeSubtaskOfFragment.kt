/*
 * Drives a make-subtask request for the task named in the navigation arguments, with the target
 * project and parent task picked through fragment results. The two picks live in selectedProjectId
 * and selectedTaskId, and each result listener updates both that state and the header's title or
 * subtitle. The Done ghost menu sends the request, and menuInitAfter enables it from the same two
 * IDs. Whatever state the request then reports through remoteMakeSubtaskObserver is handed to
 * SubtaskResultHandler.
 */
package io.swit.functions.project.task.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import app.databinding.HeaderBinding
import app.nav.args.MakeSubtaskOfFragmentArgs
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.utils.onClick
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.viewmodels.TaskViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lets the user pick a project and a parent task, then requests making the current task its subtask.
 */
class MakeSubtaskOfFragment : BaseFragment(), ViewHolderFactory, Toggleable, ChoiceProvider {
    internal val navArgs by navArgs<MakeSubtaskOfFragmentArgs>()
    private val viewModel: TaskViewModel by viewModel()

    private val binding
        get() = baseBinding as? HeaderBinding

    /**
     * An empty string means nothing is picked yet; Done is enabled only when both IDs are
     * non-empty.
     */
    internal var selectedProjectId = ""
    internal var selectedTaskId = ""

    /**
     * The setter discards its value, so the layout is always fragment_header.
     */
    override var layoutResource: Int?
        get() = R.layout.fragment_header
        set(res) {

        }

    override val choices
        get() = arrayOf(
            R.menu.menu_task_done
        )

    override fun OnGhostMenuClick(resId: Int) {
        super.OnGhostMenuClick(resId)

        when (resId) {
            R.id.menu_done -> {
                // Passes the current task's workspace, project and task IDs from navArgs, followed
                // by the picked project and parent task IDs.
                viewModel.requestMakeSubtask(
                    navArgs.wsID,
                    navArgs.prjID,
                    navArgs.taskID,
                    selectedProjectId,
                    selectedTaskId
                )
            }
        }
    }

    override fun refresh() {

    }

    override fun menuInitAfter() {
        super.menuInitAfter()

        getGhostMenu(R.id.menu_done)?.isEnabled = selectedProjectId.isNotEmpty() && selectedTaskId.isNotEmpty()
    }

    override fun initView() {
        super.initView()

        // Missing bundle values become empty strings, which count as no selection and hide the
        // task row.
        setFragmentResultListener("REQUEST_KEY_SELECT_TASK_PROJECT") { _, bundle ->
            binding?.updateProjectSelection(bundle.getString("selectedPrjID").orEmpty(), bundle.getString("selectedPrjName").orEmpty())
            // A new project makes the earlier task pick invalid, so the task ID is cleared and the
            // subtitle goes back to the select-task prompt.
            binding?.updateTaskSelection("", getString(R.string.task_select))
        }

        setFragmentResultListener("REQUEST_KEY_SELECT_TASK") { _, bundle ->
            binding?.updateTaskSelection(bundle.getString("selectedTaskID").orEmpty(), bundle.getString("selectedTaskName").orEmpty())
        }

        // Each emitted state gets a new SubtaskResultHandler that is invoked at once.
        viewModel.remoteMakeSubtaskObserver.observe(this) { state ->

            SubtaskResultHandler(state, this)()

        }

        // binding is null when baseBinding is not a HeaderBinding, and then no click handlers are
        // attached.
        binding?.let { binding ->
            binding.headerLayout.onClick(MakeSubtaskNavigateAction(this))

            binding.footerLayout.onClick(NavigateToSubtask(this))
        }
    }

    private fun HeaderBinding.updateProjectSelection(projectId: String, projectName: String) {
        this@MakeSubtaskOfFragment.selectedProjectId = projectId

        titleView.text = projectName
        // The footer row for choosing a task is shown only when both the project ID and its name
        // are non-empty.
        footerLayout.visibility = if (this@MakeSubtaskOfFragment.selectedProjectId.isNotEmpty() && projectName.isNotEmpty()) {
            View.VISIBLE
        }
        else {
            View.GONE
        }
    }

    private fun HeaderBinding.updateTaskSelection(taskId: String, taskName: String) {
        this@MakeSubtaskOfFragment.selectedTaskId = taskId

        subtitleView.text = taskName
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val isToggled: Boolean get() = true

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding = HeaderBinding.inflate(inflater, parent)

}
