/*
 * Orders TagOrProject items so that those whose tag name is in the fragment's
 * tagAdapter.selectedValues come first.
 */
package app.taskfilter.internal

import io.swit.base.database.model.TagOrProject
import io.swit.functions.project.task.filter.TaskFilterFragment
import java.util.Comparator

// Selected tags sort first.
class TagOrProjectComparator<T>(private val fragment: TaskFilterFragment) : Comparator<T?> {
    override fun compare(first: T?, second: T?): Int {
        // An item without a tag gives a null name. Unless selectedValues holds null, contains
        // returns false and the item sorts among the unselected.
        val firstUnselected =
            !fragment.tagAdapter.selectedValues.contains((first as TagOrProject).tag?.tagName)
        val secondUnselected = !fragment.tagAdapter.selectedValues.contains(
            (second as TagOrProject).tag?.tagName
        )
        // false before true, so selected tags lead and ties compare equal.
        return compareValues(firstUnselected, secondUnselected)
    }
}
