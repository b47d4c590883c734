/*
 * Lists a project's backlog and columns as selectable buckets with a search filter, and either
 * moves a task into the tapped bucket or hands the choice back to the caller. Navigation args
 * supply the workspace, project, task and preselected column IDs and the isMove flag. initView
 * sets up the adapter, two LiveData observers and the search listener, then refresh requests the
 * list. In move mode a tap calls moveTask, and only its success posts the column name and
 * navigates up; otherwise the result is posted at once.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import app.adapter.TaskBucketsAdapter2
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavArgsLazy
import androidx.recyclerview.widget.RecyclerView
import app.nav.args.TaskBucketsFragmentArgs
import app.binding.BindingViewHolder
import app.binding.SearchViewListener
import app.binding.ViewHolderBindListener
import app.ui.callbacks.Toggleable
import app.databinding.TaskBucketsBinding3
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.SwitCustomSearchView
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.TaskBuckets
import io.swit.base.database.model.TaskMoveResult
import io.swit.viewmodels.ProjectViewModel
import io.swit.viewmodels.TaskDetailViewModel
import app.utils.onClick

class TaskBucketsFragment : BaseFragment(), Toggleable, ViewHolderBindListener,  SearchViewListener {

  companion object {
    /**
     * Passed as the flags argument of the moveTask call made from a row tap.
     */
    const val defaultFlags = 0;
  }

  /**
   * ViewModel for managing project and backlog operations.
   */

  @get:JvmName("projectViewModelLazy")
  private val projectViewModel by lazy(ProjectViewModelProvider(this))

  private fun getProjectViewModel(): ProjectViewModel = projectViewModel

  /**
   * ViewModel for managing task details.
   */

  @get:JvmName("taskDetailViewModelLazy")
  private val taskDetailViewModel by lazy(TaskDetailViewModelProvider(this))

  private fun getTaskDetailViewModel(): TaskDetailViewModel = taskDetailViewModel

  /**
   * Navigation arguments of this screen.
   */

  private val argsViewModel by NavArgsLazy(TaskBucketsFragmentArgs::class, ArgumentsProvider(this))

  private fun getArgs(): TaskBucketsFragmentArgs = argsViewModel

  /**
   * Adapter for the bucket list.
   */

  @get:JvmName("bucketsAdapterLazy")
  private val bucketsAdapter by lazy {
    TaskBucketsAdapter2(this)
  }

  private fun getBucketsAdapter(): TaskBucketsAdapter2 = bucketsAdapter

  /**
   * Starts empty and is replaced on each text change; refresh and the empty-state message both
   * read it.
   */
  private var searchText: String = ""
  /**
   * Seeded from the args in initView and replaced on each row tap; each bind compares a row's
   * colID against it.
   */
  private var selectedColumnId: String = ""

  override var layoutResource: Int? = R.layout.task_buckets

  override val isToggled: Boolean get() = true

  /**
   * Each change requests the list again with the new query, so results follow every edit.
   */
  override fun onTextChanged(newText: CharSequence) {
    searchText = newText.toString()
    getProjectViewModel().requestBacklogAndColumns(getArgs().wsID, getArgs().prjID, searchText)
  }

  override fun onTextSubmitted(text: CharSequence) {
  }

  override fun onCloseRequested() {
  }

  override fun setExpanded(expanded: Boolean) {
  }

  override fun initView() {
    super.initView()
    // Set before any rows are bound, because onViewHolderBind checks each radio button against
    // this ID.
    selectedColumnId = getArgs().selectID

    requireView().findViewById<RecyclerView>(R.id.todoList).adapter = getBucketsAdapter()

    getBucketsAdapter().submitList(emptyList())

    // On success the empty group shows only for an empty response; remote errors and other states
    // change nothing.
    getProjectViewModel().backlogAndStatusesObserver.observe(this) {
      when (it) {
        is ResultState.OnSuccess -> {
          val listEmpty = it.response.isEmpty()
          view?.findViewById<Group>(R.id.emptyItemGroup)?.visibility = if (listEmpty) {
            View.VISIBLE
          } else {
            View.GONE
          }
          view?.findViewById<TextView>(R.id.emptyStateText)?.apply {
            // Only an empty list with no query gets the plain message; with query "abc", the
            // filter message formatted with "abc" is used.
            text = if (listEmpty && searchText.isEmpty()) {
              getString(R.string.emptyBuckets)
            } else {
              getString(R.string.filterEmptyBuckets, searchText)

            }
          }
          getBucketsAdapter().submitList(it.response)
        }
        is ResultState.OnRemoteError -> {
        }
        else -> {
        }
      }
    }
    // Fires after a move started from a row tap; the response is cast to TaskMoveResult, and only
    // its column name is sent back, without a bucket ID.
    getTaskDetailViewModel().taskMoveLiveData.observe(this@TaskBucketsFragment) {
      when (it) {
        is ResultState.OnSuccess<*> -> {
          val column = (it.response as TaskMoveResult).logInfo.columnName
          setFragmentResult("REQUEST_KEY_SELECT_TASK_BUCKETS", bundleOf("selected_task_bucket" to column))
          navigateUp()
        }
        else -> {
        }
      }
    }
    requireView().findViewById<SwitCustomSearchView>(R.id.searchLayout).setSearchViewListener(this)
    // Runs after the observers are registered, so the first response has a listener.
    refresh()

  }

  override fun refresh() {
    // Requests with the current search string, so a refresh keeps any active filter.
    getProjectViewModel().requestBacklogAndColumns(getArgs().wsID, getArgs().prjID, searchText)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Only bucket view holders whose item is a TaskBuckets get bound; any other pairing is ignored.
   */
  override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
    when (holder) {
      is TaskBucketsAdapter2.TaskBucketsViewHolder -> {
        if (_item is TaskBuckets) {
          (DataBindingUtil.getBinding<TaskBucketsBinding3>(holder.itemView))?.apply {
            // The divider is shown only on the row whose colID is "B".
            val showDivider = _item.colID == "B"
            divider.visibility = if (showDivider) {
              View.VISIBLE
            } else {
              View.GONE
            }
            radioButton.isChecked = (selectedColumnId == _item.colID)
            container.onClick {
              selectedColumnId = _item.colID
              radioButton.isChecked = true
              // Rebinding every row unchecks the previous choice, since each bind recomputes
              // isChecked from selectedColumnId.
              this@TaskBucketsFragment.getBucketsAdapter().notifyDataSetChanged()
              if (getArgs().isMove) {
                // Moving into the backlog keeps "B"; any other bucket is sent as "C"
                val to = if (selectedColumnId == "B") selectedColumnId else "C"
                // Tapping column "X" sends "X", 0 and "C"; tapping "B" sends "B", 0 and "B".
                // Completion arrives through taskMoveLiveData.
                getTaskDetailViewModel().moveTask(getArgs().wsID, getArgs().prjID, getArgs().taskID, selectedColumnId, defaultFlags, to)
              } else {
                val column = _item.colName
                // Unlike the move path, this result carries the column ID as well as its name.
                setFragmentResult("REQUEST_KEY_SELECT_TASK_BUCKETS", bundleOf("selected_task_bucket" to column, "selectedBucketID" to selectedColumnId))
                navigateUp()
              }
            }
          }
        }
      }
    }
  }
}
