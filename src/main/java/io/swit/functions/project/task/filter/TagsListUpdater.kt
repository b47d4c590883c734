/*
 * Takes the tag list for the current project, sorts it and submits it to the tag adapter after
 * restoring the selected tag IDs, then chooses what the empty state shows. A null or empty list
 * reveals the container: with no search term it shows a hint that tags can be added, and otherwise
 * it shows the empty-search message.
 */
package io.swit.functions.project.task.filter

import android.view.View
import io.swit.R
import app.taskfilter.internal.TagOrProjectComparator
import io.swit.base.database.model.TagOrProject
import java.util.ArrayList

internal class TagsListUpdater(private val fragment: TaskFilterFragment) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        val tagNames = obj as List<TagOrProject>?
        fragment.tagAdapter.selectedValues =
            ArrayList(fragment.tagIdSelected.toList())
        // The comparator is built from the fragment, so the order can depend on fragment state; a
        // null input stays null and takes the empty branch.
        val tnList = tagNames?.sortedWith(
            TagOrProjectComparator(fragment)
        )
        fragment.tagAdapter.submitList(tnList)
        if (tnList.isNullOrEmpty()) {
            fragment.containerLayout?.visibility = View.VISIBLE
            fragment.summaryText?.let { text ->
                val filter = fragment.taskFilterViewModel.searchTagsLiveData.value
                text.text = if (filter.isNullOrEmpty()) {
                    fragment.getString(R.string.no_tag_in_project_but_can_add)
                } else {
                    fragment.getString(R.string.search_result_empty)
                }
            }
        } else {
            fragment.containerLayout?.visibility = View.GONE
        }
        // The full refresh rebinds every row with the new selectedValues, even when the submitted
        // list equals the previous one.
        fragment.tagAdapter.notifyDataSetChanged()
    }
}
