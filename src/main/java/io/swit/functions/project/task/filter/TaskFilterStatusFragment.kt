/*
 * Lets the user pick task statuses for the task filter, grouped as not started, in progress and
 * done, and passes the choice back through the activity-shared TaskFilterViewModel. initView
 * copies the shared selection into a local set, observes the project's statuses, wires the buttons
 * and ends by calling refresh. refresh requests statuses for one project or for the current
 * workspace and redraws the per-group counts. Tapping a group opens a bottom sheet whose rows
 * toggle entries in selectedStatusList. Saving resolves each selected status to IDs, writes both
 * sets back, posts an empty fragment result and navigates up.
 */
package io.swit.functions.project.task.filter

import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import app.binding.ViewHolderBindListener
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.component.SwitCheckBox
import io.swit.base.customviews.component.SwitTextButton
import io.swit.base.database.model.SimpleTaskStatus
import io.swit.viewmodels.FilterData
import io.swit.viewmodels.ProjectViewModel
import io.swit.viewmodels.TaskFilterViewModel
import io.swit.viewmodels.ViewFlowViewModel
import java.text.MessageFormat
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.taskfilter.internal.TaskFilterAboutStatusFragmentArgs
import app.taskfilter.internal.SimpleTaskStatusAdapter
import app.utils.onClick

class TaskFilterStatusFragment : BaseFragment(), Toggleable, StringSupplier, ViewHolderBindListener {
  override var layoutResource: Int? = R.layout.fragment_status_filter

  private val projectViewModel: ProjectViewModel by viewModel()

  private val viewFlowViewModel: ViewFlowViewModel by viewModel()

  /**
   * Koin's sharedViewModel scopes this to the activity, so the selection outlives this fragment
   * and can be read by whoever receives the fragment result.
   */
  internal val taskFilterViewModel: TaskFilterViewModel by sharedViewModel()

  internal var filterButton: SwitTextButton? = null

  /**
   * Working list edited by the bottom-sheet rows; showFilterPopup seeds it from selectedStatuses
   * before each sheet opens.
   */
  internal val selectedStatusList = arrayListOf<SimpleTaskStatus>()

  internal val statusAdapter by lazy { SimpleTaskStatusAdapter(this) }

  internal var selectedStatuses = linkedSetOf<SimpleTaskStatus>()

  internal var currentStatuses: List<SimpleTaskStatus> = emptyList()

  private val query: TaskFilterAboutStatusFragmentArgs by navArgs()

  override fun initView() {
    super.initView()
    // A copy, so clearing or editing here leaves the shared view model untouched until save writes
    // it back.
    selectedStatuses = linkedSetOf(*taskFilterViewModel.selectedStatus.toTypedArray())

    projectViewModel.statusesOfProjectObserver.observe(
      this,
      Observer { original ->
        val simpleTaskStatuses =
          original.map {
            SimpleTaskStatus(
              it.prjID,
              it.statusID,
              it.statusName,
              it.colorLabel,
              it.statusAttribute,
            )
          }

        currentStatuses = simpleTaskStatuses
      },
    )

    clearBtn.onClick {
      // Removing a full copy of the set from itself empties the selection; the group labels and
      // save button text are then redrawn.
      selectedStatuses.removeAll(copySelectedStatuses())
      updateStatusCounts()
    }

    // Placeholder only: refresh at the end of initView calls updateStatusCounts, which overwrites
    // this with the confirm string.
    saveBtn.text =
      "${selectedStatuses.size} ${
        getString(R.string.fragment_task_status_filter_button_select_tasks)
      }"

    saveBtn.onClick {
      lifecycleScope.launch {
        try {
          // Collected in a set, so an ID returned for more than one selected status is kept once.
          val selectedStatusIDs = mutableSetOf<String>()
          selectedStatuses.forEach { status ->
            val copyData =
              projectViewModel
                .getSelectedStatusIDs(status.statusName, status.colorLabel)

            selectedStatusIDs.addAll(copyData)
          }
          // whenStarted suspends until the lifecycle is at least STARTED, so the view-model writes
          // and navigation never run while the fragment is stopped.
          whenStarted {
            taskFilterViewModel.selectedStatus.clear()
            taskFilterViewModel.selectedStatus.addAll(selectedStatuses)
            taskFilterViewModel.selectedStatusIDs.clear()
            taskFilterViewModel.selectedStatusIDs.addAll(selectedStatusIDs)
            // The bundle is empty; the result is only a signal, and the data travels through the
            // shared view model.
            setFragmentResult("REQUEST_KEY_SELECTED_STATUS", bundleOf())

            navigateUp()
          }
        } catch (e: CancellationException) {
          throw e
        } catch (e: Exception) {
          android.widget.Toast.makeText(
            requireContext(),
            e.localizedMessage ?: e.toString(),
            android.widget.Toast.LENGTH_SHORT,
          ).show()
        }
      }
    }

    backlogLay.onClick {
      // These attribute strings must match the statusAttribute values that updateStatusCounts
      // groups by.
      showFilterPopup("NOT_STARTED")
    }

    doingLay.onClick {
      showFilterPopup("IN_PROGRESS")
    }

    doneLay.onClick {
      showFilterPopup("DONE")
    }

    refresh()
  }

  internal fun copySelectedStatuses(): Set<SimpleTaskStatus> =
    mutableSetOf<SimpleTaskStatus>().apply { addAll(selectedStatuses) }

  internal fun showFilterPopup(statusAttribute: String) {
    selectedStatusList.addAll(selectedStatuses)
    BottomSheetMenu(
      requireContext(),
      sheet_container_blurry,
      StatusFilterSheetSetup(statusAttribute, this),
    )
  }

  override fun onViewHolderBind(
    holder: BindingViewHolder<out ViewDataBinding>,
    _item: Any,
  ) {
    // Other holder types are ignored; for status rows the checkbox starts from the item's
    // isChecked flag.
    if (holder is SimpleTaskStatusAdapter.SimpleTaskStatusViewHolder) {
      val status = _item as SimpleTaskStatus

      val itemView = holder.itemView
      val checkBox = itemView.findViewById<SwitCheckBox>(R.id.ui_cbStatus)
      checkBox.isChecked = status.isChecked
      itemView.onClick {
        with(checkBox) {
          isChecked = !isChecked
          status.isChecked = isChecked
          if (isChecked) {
            selectedStatusList.add(status.also { it.isChecked = true })
          } else {
            // Removes every entry that SameStatusIdMatcher built from this status accepts, not
            // just this one instance.
            selectedStatusList.removeAll { SameStatusIdMatcher(status)(it) }
          }

          // Example: listed IDs {a, b}; with {a} selected containsAll is false and the button is
          // enabled, with {a, b} selected it is disabled.
          val currentItems = statusAdapter.currentList

          // Enabled while some listed status is not among the selected ones
          filterButton?.isEnabled =
            !selectedStatusList.map { it.statusID }.containsAll(currentItems.map { it.statusID })
        }
      }
    }
  }

  override fun refresh() {
    projectViewModel.refreshStatusesOfProjectObj.value =
      FilterData(query.prjID, "")

    // An empty prjID or "mytask" requests by the workspace of the current project view flow, and
    // nothing is requested while that value is null; any other prjID requests that single project.
    if (arrayOf("", "mytask").contains(query.prjID)) {
      viewFlowViewModel.projectViewFlow.value?.let {
        projectViewModel.requestStatusesOfProject(listOf(it.wsID), emptyList())
      }
    } else {
      projectViewModel.requestStatusesOfProject(emptyList(), listOf(query.prjID))
    }

    // Counts come from the local selection, not from the request, so they redraw at once.
    updateStatusCounts()
  }

  internal fun updateStatusCounts() {
    // Example: two NOT_STARTED and one DONE selected gives counts 2, 0 and 1; each empty group
    // shows the plain attribute string and each non-empty group the count string.
    val notStartedStatus = selectedStatuses.filter { it.statusAttribute == "NOT_STARTED" }
    val inProgressStatus = selectedStatuses.filter { it.statusAttribute == "IN_PROGRESS" }
    val doneStatus = selectedStatuses.filter { it.statusAttribute == "DONE" }

    uiTvBacklogStatuses.text =
      if (notStartedStatus.isEmpty()) {
        getString(R.string.fragment_task_status_filter_item_attribute_not_started)
      } else {
        // MessageFormat puts the group size into the count resource's placeholder.
        MessageFormat.format(
          getString(R.string.fragment_task_status_filter_item_attribute_count),
          notStartedStatus.size,
        )
      }

    uiTvDoingStatuses.text =
      if (inProgressStatus.isEmpty()) {
        getString(R.string.fragment_task_status_filter_item_attribute_not_started)
      } else {
        MessageFormat.format(
          getString(R.string.fragment_task_status_filter_item_attribute_count),
          inProgressStatus.size,
        )
      }

    uiTvDoneStatuses.text =
      if (doneStatus.isEmpty()) {
        getString(R.string.fragment_task_status_filter_item_attribute_not_started)
      } else {
        MessageFormat.format(
          getString(R.string.fragment_task_status_filter_item_attribute_count),
          doneStatus.size,
        )
      }

    saveBtn.text =
      getString(R.string.fragment_task_status_filter_button_confirm, selectedStatuses.size)
  }

  override val isToggled: Boolean get() = true

  override val text2: String get() = getString(R.string.mob_statuses)
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_status_filter
private val androidx.fragment.app.Fragment.backlogLay get() = requireView().findViewById<android.view.View>(R.id.backlogLay)
/**
 * Each access runs a fresh findViewById, and requireView throws IllegalStateException outside the
 * period when the fragment has a view.
 */
private val androidx.fragment.app.Fragment.clearBtn get() = requireView().findViewById<android.view.View>(R.id.clearBtn)
private val androidx.fragment.app.Fragment.doingLay get() = requireView().findViewById<android.view.View>(R.id.doingLay)
private val androidx.fragment.app.Fragment.doneLay get() = requireView().findViewById<android.view.View>(R.id.doneLay)
private val androidx.fragment.app.Fragment.saveBtn get() = requireView().findViewById<com.google.android.material.button.MaterialButton>(R.id.saveBtn)
private val androidx.fragment.app.Fragment.sheet_container_blurry get() = requireView().findViewById<android.view.ViewGroup>(R.id.sheet_container_blurry)
private val androidx.fragment.app.Fragment.uiTvBacklogStatuses get() = requireView().findViewById<android.widget.TextView>(R.id.uiTvBacklogStatuses)
private val androidx.fragment.app.Fragment.uiTvDoingStatuses get() = requireView().findViewById<android.widget.TextView>(R.id.uiTvDoingStatuses)
private val androidx.fragment.app.Fragment.uiTvDoneStatuses get() = requireView().findViewById<android.widget.TextView>(R.id.uiTvDoneStatuses)
