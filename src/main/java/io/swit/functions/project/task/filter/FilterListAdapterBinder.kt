/*
 * Given a navigation entity, prepares a filter list: it adds a divider decoration, chooses and
 * primes the adapter that matches filterType, then attaches it to the RecyclerView. The user,
 * project and tag branches post request values into view models and clear or keep the list, so
 * content arrives later. The priority and color-label branches build and sort their lists at once
 * from the view model. When the RecyclerView is null, nothing happens.
 */
package io.swit.functions.project.task.filter

import app.adapter.SeparatorDecoration
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.UsersInProjectData
import app.taskfilter.internal.FilterScrollRunnable
import app.taskfilter.internal.ProjectStatusColorComparator
import app.taskfilter.internal.TaskFilterPriorityComparator
import java.util.ArrayList

internal class FilterListAdapterBinder(
    val recyclerView: RecyclerView?,
    val fragment: TaskFilterFragment,
    val filterType: String
) : (ViewFlowEntity) -> Unit {
    override fun invoke(navEntity: ViewFlowEntity) {
        recyclerView?.let {
            //set ItemDecoration
            it.addItemDecoration(
                SeparatorDecoration(
                    fragment.resources.getDimension(
                        R.dimen.task_list_group_divider_height
                    ),
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.n4_divider_color
                    )
                ))
            val adapter = when (filterType) {
                "COLLABORATE" -> {
                    // The old users are cleared before a new request for this project and
                    // workspace is posted through refreshObj.
                    fragment.assigneeAdapterOf.submitList(null)
                    fragment.userInProjectViewModel.refreshObj.setValue(
                        UsersInProjectData(
                            navEntity.prjID,
                            wsID = navEntity.wsID
                        )
                    )
                    fragment.assigneeAdapterOf
                }
                "PROJECT" -> {
                    // A null search term puts the project list in its unfiltered state, and
                    // ProjectsListUpdater hides the empty-state container while the term is null
                    // or empty.
                    fragment.taskFilterViewModel.projectsSearchLiveData.setValue(null)
                    fragment.projectAdapter
                }
                "TAG" -> {
                    it.setItemAnimator(null)
                    fragment.taskFilterViewModel.requestTagsInProjects(navEntity.wsDomain, navEntity.prjID)
                    // The selected tag IDs are copied into the adapter before the tags for this
                    // workspace domain and project are requested; TagsListUpdater sets the same
                    // selection again when results arrive.
                    fragment.tagAdapter.selectedValues =
                        ArrayList(fragment.tagIdSelected.toList())
                    fragment.tagAdapter.submitList(null)
                    fragment.tagAdapter
                }
                "PRIORITY" -> {
                    it.setItemAnimator(null)
                    val adapter = fragment.priorityAdapterOf
                    // The selection is set before sorting, and the comparator is given the
                    // adapter, so the order can depend on that selection.
                    adapter.selectedValues = ArrayList(fragment.priorityIdSelected)
                    adapter.submitList(fragment.taskFilterViewModel
                        .geTaskFilterPriority(fragment.priorityNameSelected)
                        .sortedWith(TaskFilterPriorityComparator(adapter)))
                    adapter
                }
                "COLOR_LABEL" -> {
                    val adapter = fragment.colorLabelAdapterOf
                    adapter.selectedValues = ArrayList(fragment.labelIdSelected)
                    adapter.submitList(fragment.taskFilterViewModel.getTaskFilterColor()
                        .sortedWith(ProjectStatusColorComparator(adapter)), FilterScrollRunnable(fragment, 1))
                    adapter
                }
                else -> {
                    fragment.assigneeAdapterOf.submitList(null)
                    fragment.userInProjectViewModel.refreshObj.setValue(
                        UsersInProjectData(
                            navEntity.prjID,
                            wsID = navEntity.wsID
                        )
                    )
                    fragment.assigneeAdapterOf
                }
            }
            // The adapter is attached only after it is primed, so its selection and any list
            // submitted synchronously are in place on the first bind.
            it.setAdapter(adapter)
        }
    }
}
