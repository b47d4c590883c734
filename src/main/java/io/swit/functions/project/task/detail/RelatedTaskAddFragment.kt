/*
 * Screen that links another task to the current one as a related task. The user's workspace,
 * project and task choices come back from picker screens, opened with the navigate helpers below,
 * through fragment result listeners registered in initView. The chosen IDs are kept in
 * selectedProjectId and selectedTaskId, and the create menu item's enabled state follows whether a
 * task is chosen. Pressing that item asks the activity-scoped TaskDetailViewModel to add the
 * relation; when its addedObserver turns true, the screen closes.
 */
package io.swit.functions.project.task.detail
import app.di.getViewModel
import androidx.viewbinding.ViewBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

import io.swit.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.nav.args.RelatedTaskAddFragmentArgs
import app.databinding.ListItemBinding3
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.JoinedProjectViewModel
import io.swit.viewmodels.TaskDetailViewModel
import io.swit.viewmodels.WorkspaceViewModel
import utils.collectWithLifecycle
import app.utils.onClick

class RelatedTaskAddFragment : BaseFragment(), Toggleable, ChoiceProvider, ViewHolderFactory {

  /**
   * Resolved from the hosting activity, so this instance is shared with other fragments of that
   * activity. The cast fails if it is read while the fragment is detached.
   */
  private val taskDetailViewModelLazy = lazy {
    (activity as ViewModelStoreOwner).getViewModel(TaskDetailViewModel::class)
  }
  private val workspaceViewModelLazy = lazy {
    this.getViewModel(WorkspaceViewModel::class, null, null)
  }
  private val joinedProjectViewModelLazy = lazy {
    this.getViewModel(JoinedProjectViewModel::class, null, null)
  }

  internal val navArgs: RelatedTaskAddFragmentArgs by navArgs()

  internal var workspace: Workspace? = null

  /**
   * An empty string means no project has been chosen yet.
   */
  internal var selectedProjectId = ""

  /**
   * An empty string means no task has been chosen yet. It also disables the create menu and
   * selects the description text style.
   */
  internal var selectedTaskId = ""

  override val isToggled: Boolean
    get() = true

  override val choices: Array<Int>
    get() = arrayOf(R.menu.menu_create)

  private val taskDetailViewModel: TaskDetailViewModel by taskDetailViewModelLazy

  internal val workspaceViewModel: WorkspaceViewModel by workspaceViewModelLazy

  internal val joinedProjectViewModel: JoinedProjectViewModel by joinedProjectViewModelLazy

  override fun OnGhostMenuClick(menuId: Int) {
    super.OnGhostMenuClick(menuId)
    // Links navArgs.taskID to selectedTaskId within the workspace and project from the navigation
    // arguments.
    if (menuId == R.id.create_menu) {
      taskDetailViewModel.addRelatedTask( /* workspaceID = */
          navArgs.wsID, /* projectID = */
          navArgs.prjID, /* currentTaskID = */
          navArgs.taskID, /* relatedTaskID = */
          selectedTaskId)
    }
  }

  override var layoutResource: Int? = R.layout.fragment_add_related_task

  override fun initView() {
    super.initView()

    taskDetailViewModel.addedObserver.observe( /* owner = */
        this) {
      if (it) {
        // The flag is reset before leaving. Otherwise the true value left in the shared view model
        // could close this screen again when it is next observed.
        taskDetailViewModel.addedObserver.value = false
        navigateUp()
      }
    }

    val layroot = requireView()
    // For "mytask", the workspace and project rows are hidden, and the project ID is taken from
    // the arguments below.
    val isMyTask = navArgs.prjID == "mytask"
    val workspaceLay = layroot.findViewById<ConstraintLayout>(R.id.workspaceLay)
    workspaceLay.visibility = if (isMyTask) View.GONE else View.VISIBLE
    workspaceLay.onClick(RelatedTaskRefreshAction(this))

    val projectLay = layroot.findViewById<ConstraintLayout>(R.id.projectLay)
    projectLay.visibility = if (isMyTask) View.GONE else View.VISIBLE
    projectLay.onClick(WorkspaceIdSyncAction(this))

    layroot
        .findViewById<ConstraintLayout>(R.id.taskLay)
        .onClick(WorkspaceSyncAction(this))

    // Each request key here must match the key the corresponding picker sets its result under.
    setFragmentResultListener("REQUEST_KEY_SELECT_WORKSPACE", WorkspaceBundleAction(this))

    setFragmentResultListener("REQUEST_KEY_SELECT_TASK_PROJECT", ProjectSelectedListener(this))

    setFragmentResultListener("REQUEST_KEY_SELECT_TASK", RelatedTaskResultListener(this))

    // The current workspace is loaded only when a workspace ID was passed in.
    if (navArgs.wsID.isNotEmpty()) {
      collectWithLifecycle(viewLifecycleOwner, { WorkspaceCurrentLoadCoroutine(this)() },
          WorkspaceSelectedHandler(this))
    }

    if (isMyTask) {
      selectedProjectId = navArgs.prjID
    } else if (navArgs.wsID.isNotEmpty() && navArgs.prjID.isNotEmpty()) {
      collectWithLifecycle(viewLifecycleOwner, { LoadProjectCoroutine(this)() },
          ProjectSelectedHandler(this))
    }

    // Fields outlive the view, so a view rebuilt from the back stack shows the earlier selection
    // in the title style.
    layroot
        .findViewById<TextView>(R.id.task_name)
        .setTextAppearance(
            if (selectedTaskId.isEmpty()) {
              R.style.TextAppearance_SwitListItem_Description_Regular
            } else {
              R.style.TextAppearance_SwitListItem_Title_Regular
            })
  }

  override fun menuInitAfter() {
    super.menuInitAfter()
    updateGhostMenuState()
  }

  internal fun updateGhostMenuState() {
    // The menu item may not exist yet, hence the null-safe call; menuInitAfter applies the state
    // once the menu is built.
    getGhostMenu(R.id.create_menu)?.isEnabled = selectedTaskId.isNotEmpty()
  }

  override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
    return ListItemBinding3.inflate(inflater, parent)
  }

  override fun refresh() {}

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {

    const val DEFAULT_VALUE = 0
  }

    internal fun navigateToProjectPicker() {
      // workspace may still be null here if it has not loaded.
      navigate(resId = R.id.action_to_select_project, args = bundleOf( /* pairs = */
          "ws" to workspace))
    }

    internal fun navigateToTaskPicker(workspaceID: String) {
      val navId = R.id.action_to_select_related_task
      // Passes both the task being edited and the current selection along with the chosen project.
      navigate(resId = navId, args = bundleOf( /* pairs = */
          "wsID" to workspaceID,
          "prjID" to selectedProjectId,
          "taskID" to navArgs.taskID,
          "selectedTaskID" to selectedTaskId))
    }

    internal fun navigateToTaskProjectPicker(workspaceID: String) {
      // prjID is sent empty, while the current choice travels as selectedPrjID.
      navigate(resId = R.id.action_to_select_task_project, args = bundleOf( /* pairs = */
          "prjID" to "",
          "selectedPrjID" to selectedProjectId,
          "wsID" to workspaceID))
    }

    /**
     * Uses the same style rule as initView: the description style when empty, the title style
     * otherwise.
     */
    internal fun applyTextAppearance(
        view: TextView, isEmpty: Boolean
    ) {
      view.setTextAppearance(
          if (isEmpty) R.style.TextAppearance_SwitListItem_Description_Regular else R
              .style
              .TextAppearance_SwitListItem_Title_Regular)
    }
}
