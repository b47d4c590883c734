/*
 * Shows a task's change history as a divided, vertically scrolling list. initView sets up the
 * RecyclerView and its adapter and subscribes to the history LiveData of a TaskHistoryViewModel
 * shared across the activity. It then calls refresh, which builds a TaskHistoryData request from
 * the shared project view flow plus the navigation arguments and writes it into that view model.
 * Only successful results reach the adapter; every other result state is ignored.
 */
package io.swit.functions.project.task.detail

import app.adapter.TaskHistoryAdapter
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.nav.args.TaskDetailHistoryFragmentArgs
import app.binding.BindingViewHolder
import app.binding.HorizontalDividerDecoration
import app.binding.ViewHolderBindListener
import app.ui.callbacks.Toggleable
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskHistory
import io.swit.viewmodels.TaskHistoryData
import io.swit.viewmodels.TaskHistoryViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TaskDetailHistoryFragment : BaseFragment(), Toggleable, ViewHolderBindListener {
    /**
     * Backs layoutResource; it starts at the history layout and can be replaced through the
     * setter.
     */
    private var layoutResourceId: Int? = R.layout.fragment_view_task_history

    private val taskHistoryViewModel: TaskHistoryViewModel by sharedViewModel()
    private val viewFlowViewModel: ViewFlowViewModel by sharedViewModel()

    private val args: TaskDetailHistoryFragmentArgs by navArgs()

    companion object {
        const val NO_FLAGS = 0
    }

    override val isToggled: Boolean get() = true

    override var layoutResource: Int?
        get() = layoutResourceId
        set(layoutResource) {
            layoutResourceId = layoutResource
        }

    override fun initView() {
        super.initView()
        // A new adapter is built on each initView and captured by the observer below, so results
        // go to the list of the current view.
        val taskHistoryAdapter = TaskHistoryAdapter(args.wsID, this)
        requireView().findViewById<RecyclerView>(R.id.viewTaskHistoryRecyclerView).run {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(HorizontalDividerDecoration(this@TaskDetailHistoryFragment.resources.getDimension(R.dimen.divide_line_size), ContextCompat.getColor(requireContext(), R.color.color_dddddd), true))
            adapter = taskHistoryAdapter
        }
        taskHistoryViewModel.liveData.observe(viewLifecycleOwner) { resultState ->
            @Suppress("UNCHECKED_CAST")
            when (resultState) {
                is ResultState.OnSuccess -> {
                    // Assumes a successful response is a PagedList of TaskHistory; because the
                    // cast is unchecked, any other type throws here at runtime.
                    taskHistoryAdapter.submitList(resultState.response as PagedList<TaskHistory>)
                }
                else -> {}
            }
        }
        refresh()
    }

    override fun refresh() {
        // If the project view flow holds no value yet, refresh does nothing and no request is
        // written.
        viewFlowViewModel.projectViewFlow.value?.let { tmpEntity ->
            taskHistoryViewModel.objMutableLiveData.value = TaskHistoryData(
                viewFlowEntity = tmpEntity,
                // Falls back to the navigation argument when the flow entity has no project
                prjID = tmpEntity.prjID.ifEmpty {
                    // For example, an empty prjID on the entity yields args.prjID, while a
                    // non-empty one is kept; taskID always comes from the arguments.
                    args.prjID
                },
                taskID = args.taskID
            )
        }
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
