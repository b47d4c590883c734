/*
 * Takes project search results in untyped form, shows them in the project list and toggles the
 * empty-state container from the current search term. A null list is accepted and submitted as is.
 */
package io.swit.functions.project.task.filter

import io.swit.base.database.model.TagOrProject
import android.view.View
import io.swit.R
import java.util.ArrayList

internal class ProjectsListUpdater(private val fragment: TaskFilterFragment) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        val projects = obj as ArrayList<TagOrProject>?
        fragment.summaryText?.text = fragment.getString(R.string.search_result_empty)
        fragment.containerLayout?.let {
            val filter = fragment.taskFilterViewModel.projectsSearchLiveData.value
            // The empty-state container is shown only during a search that has no
            // results.
            val shouldHide = !projects.isNullOrEmpty() || filter.isNullOrEmpty()
            // A term of "ab" with zero projects makes shouldHide false and shows the container,
            // while a null or empty term hides it whatever the list holds.
            it.visibility = if (shouldHide) View.GONE else View.VISIBLE
        }
        fragment.projectAdapter.submitList(projects)
    }
}
