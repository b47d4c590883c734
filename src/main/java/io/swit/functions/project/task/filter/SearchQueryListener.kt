/*
 * On each query change, re-observes the fragment's view-flow LiveData from the sheet. Once a view
 * flow is delivered, it sends the query on by filter kind: a tag request for TAG, the projects
 * search value for PROJECT, and a users refresh for ASSGINEE and COLLABORATE. Other kinds ignore
 * the text.
 */
package io.swit.functions.project.task.filter

import app.binding.SearchViewListener
import androidx.lifecycle.LiveData
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.viewmodels.UsersInProjectData

class SearchQueryListener(
  private val sheet: BottomSheetDialog,
  private val fragment: TaskFilterFragment,
  private val filterType: String
) : SearchViewListener {
  /**
   * The LiveData observed for the latest query, kept so the next change can detach it.
   */
  private var viewFlowSource: LiveData<*>? = null

  override fun onTextSubmitted(text: CharSequence) {}

  override fun onTextChanged(query: CharSequence) {
    // Removing the sheet's earlier observers first stops an observer holding an old query from
    // firing again on each emission.
    viewFlowSource?.removeObservers(sheet)
    val source = fragment.viewFlowViewModel.getViewFlowByType(fragment.filterArgsLazy.viewFlowType)
    viewFlowSource = source
    source.observe(sheet) { viewFlow ->
      when (filterType) {
        "TAG" -> {
          fragment.taskFilterViewModel.requestTagsInProjects(viewFlow.wsDomain, viewFlow.prjID, query.toString())
        }
        "PROJECT" -> {
          fragment.taskFilterViewModel.projectsSearchLiveData.value = query.toString()
        }
        "ASSGINEE", "COLLABORATE" -> {
          fragment.userInProjectViewModel.refreshObj.value = UsersInProjectData(viewFlow.prjID,query.toString(), viewFlow.wsID)
        }
      }
    }
  }
  override fun setExpanded(flag: Boolean) {}
  override fun onCloseRequested() {}
}
