/*
 * Shows a project's tasks as one RecyclerView list where column headers (TaskColumn) and task rows
 * (SimpleTask) are mixed, all drawn by SydaBexAdapter. initView restores the view type saved for
 * the project, wires up the adapter and drag-to-move, and subscribes to three TaskViewModel
 * streams. Two of them resubmit the cached full list (currTasks), and the filter stream submits
 * its own list. After each submit, the column rows are rebound, and only the full-list path also
 * tells the parent ProjectContainFragment. Rows are bound through the onViewHolderBind callback.
 */
package io.swit.functions.project

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import com.tramsun.libs.prefcompat.Pref
import app.databinding.SimpleTaskBinding
import app.databinding.TaskColumnItemBinding2
import app.task.ui.MyTasksDragCallback
import draglistener.TaskDragListener
import app.utils.suspendLaunchWhenCreatedOnNullable
import app.utils.onViewClick
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.consts.SharedConst
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SimpleTask
import io.swit.base.database.model.TaskColumn
import io.swit.viewmodels.ProjectViewModel
import io.swit.viewmodels.TaskViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import app.ui.callbacks.ChatMessageListener
import app.dialog.ViewFlow
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.sydabex.SydaBexAdapter

/**
 * 项目内的任务列表fragment
 */
class ProjectInTaskListFragment : BaseFragment(), ChatMessageListener, ViewHolderBindListener {

//region @binding
private var layoutResId: Int? = R.layout.my_task_project_item

/**
 * Backed by layoutResId so the base class can read the layout or replace it before inflation.
 */
override var layoutResource: Int?
    get() {
        return layoutResId
    }
    set(_layoutResId) {
        layoutResId = _layoutResId
    }

override fun onDestroyView() {
  super.onDestroyView()
}

// 空方法，需要重写 覆盖!
override fun refresh() {
}
// @endregion

  private val projectViewModel: ProjectViewModel by viewModel()
  /**
   * sharedViewModel gives the Koin instance scoped to the host activity, so task state is shared
   * with the other fragments there.
   */
  internal val taskViewModel: TaskViewModel by sharedViewModel()
  private val viewFlowViewModel: ViewFlowViewModel by sharedViewModel()
  private val workspaceViewModel: WorkspaceViewModel by viewModel()
  /**
   * Read lazily from the "prjID" argument on first use, so arguments must be set before initView
   * runs.
   */
  private val projectId: String by lazy { arguments?.getString("prjID") ?: "" }
  internal var currTasks: List<Any> = emptyList()

  /**
   * The drop callback turns a drag result into a move. If the item has both team and bucket blank,
   * the status is the target whatever the view type. Otherwise resolveDropStatus picks the target:
   * in "bucket" view with infoBucket "b1", the target is "b1".
   */
  private val taskAdapter: SydaBexAdapter = SydaBexAdapter(this, { item ->
    // 没有团队和任务组信息时直接使用状态，否则按当前视图类型决定目标列
    taskViewModel.moveTask(item.taskID, item.fromColID,
        if (item.infoTeam.isBlank() && item.infoBucket.isBlank()) item.infoStatus
        else resolveDropStatus(item.infoStatus, item.infoTeam, item.infoBucket),
        item.pos, true, item.upTaskID, item.isUp, item.isBacklog)
  })

// region @override method.
  override fun initView() {
    super.initView()
    // The saved view type is stored per project under its own key and defaults to "statuses" when
    // nothing has been saved.
    val key = SharedConst.getSharedKeyProjectSortType(projectId)
    val viewType = Pref.getString(key, "statuses")
    getContainer()?.setViewType(viewType)
    taskRecycler.layoutManager = LinearLayoutManager(requireContext())

    taskRecycler.adapter = taskAdapter
    // The drag callback ends in the adapter's drop lambda above, which issues the moveTask call.
    ItemTouchHelper(MyTasksDragCallback(taskRecycler, TaskDragListener)).attachToRecyclerView(taskRecycler)

    // The emitted value is ignored; this only redraws the cached currTasks.
    taskViewModel.remoteResultObserver.observe(viewLifecycleOwner) {
      showTasks(this)
    }

    taskViewModel.liveData.observe(viewLifecycleOwner) {
      // currTasks is assigned only here; a remoteResultObserver emission that arrives before
      // the first liveData value shows the empty list.
      currTasks = (it as? ResultState.OnSuccess)?.response ?: return@observe
      showTasks(this)
    }

    // A filtered list replaces the adapter contents but leaves currTasks unchanged, so the next
    // showTasks brings back the full list.
    taskViewModel.filterTaskLiveData.observe(viewLifecycleOwner) {
      submitTasks(this, it)
    }

  }

  /**
   * Dispatches on both holder type and item type; any other pairing binds nothing here.
   */
  override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
    when {
      holder is SydaBexAdapter.TaskColumnViewHolder && _item is TaskColumn ->
        DataBindingUtil.getBinding<TaskColumnItemBinding2>(holder.itemView)
            ?.let { itemBinding ->
              suspendLaunchWhenCreatedOnNullable({
                // The project is fetched again on every column bind so the archive flag is current
                // when the header buttons are set.
                projectViewModel.getProjectByID(projectId)
              }, {
                itemBinding.addButton?.run {
                  // Only an archived project hides the add button; a null project leaves it
                  // visible.
                  visibility = when (it?.isArchive) {
                    true -> View.GONE
                    else -> View.VISIBLE
                  }
                  onViewClick { TaskColumnClickAction(this@ProjectInTaskListFragment, _item).invoke() }
                }

                itemBinding.moreIcon?.run {
                  // The view type is read at bind time from objMutableLiveData, with "statuses" as
                  // the default, and the same value is passed on to the popup.
                  val taskData = taskViewModel.objMutableLiveData.value
                  val viewType = taskData?.viewType ?: "statuses"
                  // 只有'状态'、'任务组'视图且项目未归档时才显示
                  visibility = if (viewType == "statuses" || viewType == "bucket") {
                    when (it?.isArchive) {
                      true -> View.GONE
                      else -> View.VISIBLE
                    }
                  } else {
                    View.GONE
                  }
                  onViewClick {
                    val bottomFragment = ColumnPopupFragment.newInstance(_item, this@ProjectInTaskListFragment, viewType)
                    activity?.supportFragmentManager?.let { bottomFragment.show(it, "ColumnPopup") }
                  }
                }

                itemBinding.headerLayout?.run {
                  onViewClick { getContainer()?.openTaskFilter() }
                }

              })
            }
      holder is SydaBexAdapter.SimpleTaskViewHolder && _item is SimpleTask ->
        DataBindingUtil.getBinding<SimpleTaskBinding>(holder.itemView)?.let { itemBinding ->

          if (_item.taskColor.isNotEmpty()) {
            // Colour keys are compared in upper case; a colour missing from the map hides the
            // divider.
            val dividerColor = Const.NOTI.COLOR.COLOR_MAP[_item.taskColor.uppercase()]
            dividerColor?.let {
              itemBinding.dividerView.setBackgroundColor(ContextCompat.getColor(requireContext(), it))
            }
            itemBinding.dividerView.isVisible = dividerColor != null
          } else {
            itemBinding.dividerView.isVisible = false
          }
          itemBinding.root.run {
            onViewClick {
              // The detail screen is launched through the container's result launcher, with the
              // project and task IDs from the row item.
              ViewFlow.startTaskDetail(getContainer()?.getResultLauncher(),
                  bundleOf("prjID" to _item.prjID, "taskID" to _item.taskID))
            }
          }

        }
    }
  }

  internal fun getContainer(): ProjectContainFragment? {
    return parentFragment as? ProjectContainFragment
  }

  /**
   * Maps the current view type to the target value. "assign" gives the team and "bucket" or
   * "template" give the bucket. "calendar" gives an empty string, "backlog" gives the literal
   * "backlog", and any other type keeps the status.
   */
  private fun resolveDropStatus(status: String, infoTeam: String, infoBucket: String): String {
    val taskData = taskViewModel.objMutableLiveData.value
    return when (taskData?.viewType) {
      "assign" -> infoTeam
      "bucket", "template" -> infoBucket
      "calendar" -> ""
      "backlog" -> "backlog"
      else -> status
    }
  }

  fun notifyDataChanged() {
    taskAdapter.notifyDataSetChanged()
  }

  companion object {
    const val defaultIndex = 0

    /**
     * Only the full-list path hides the loading shimmer and the network-error group and makes the
     * list visible.
     */
    fun showTasks(fm : ProjectInTaskListFragment) {
      fm.taskRecycler?.isVisible = true
      fm.taskAdapter.submitList(fm.currTasks) { refreshAdapterAndContainer(fm, true) }

      fm.taskListSkeletonLay.stopShimmer()
      fm.taskListSkeletonLay.isVisible = false
      fm.networkErrGroup.isVisible = false
    }

    fun submitTasks(fm: ProjectInTaskListFragment, tasks: List<Any>) {
      fm.taskAdapter.submitList(tasks) { refreshAdapterAndContainer(fm, false) }
    }

    /**
     * Runs after the diff is committed. Every TaskColumn row is rebound so its header buttons
     * reflect the current view type and archive state. For example, the list [column, task, task,
     * column] rebinds positions 0 and 3, and an empty list rebinds nothing.
     */
    fun refreshAdapterAndContainer(fm: ProjectInTaskListFragment, container: Boolean) {
      fm.run {
      taskAdapter.currentList.let { tasks ->
        if (tasks.size - 1 >= 0) {
          for (index in 0..tasks.size - 1) {
            if (tasks[index] is TaskColumn)
              taskAdapter.notifyItemChanged(index)
          }
        }
      }

      // True only when called from showTasks, so filtered submits never trigger onTaskListShown.
      if (container)
        getContainer()?.onTaskListShown()
      }
    }
  }
}

// View lookups that the kotlin-android-extensions plugin generated for my_task_project_item
private val androidx.fragment.app.Fragment.networkErrGroup get() = requireView().findViewById<androidx.constraintlayout.widget.Group>(R.id.networkErrGroup)
/**
 * These lookups call findViewById on every access, and requireView throws if no view exists, so
 * they are usable only while the fragment's view is alive.
 */
private val androidx.fragment.app.Fragment.taskListSkeletonLay get() = requireView().findViewById<com.facebook.shimmer.ShimmerFrameLayout>(R.id.taskListSkeletonLay)
private val androidx.fragment.app.Fragment.taskRecycler get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.taskRecycler)
