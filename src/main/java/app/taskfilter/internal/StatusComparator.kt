/*
 * Orders SimpleTaskStatus items so that statuses whose statusID appears in the fragment's
 * selectedStatusList sort first.
 */
package app.taskfilter.internal

import io.swit.base.database.model.SimpleTaskStatus
import io.swit.functions.project.task.filter.TaskFilterStatusFragment
import java.util.Comparator

// Selected statuses sort first.
class StatusComparator<T>(
    private val fragment: TaskFilterStatusFragment
) : Comparator<T?> {
    override fun compare(first: T?, second: T?): Int {
        // The ID list is rebuilt from selectedStatusList for each argument on every comparison.
        // Sorting n items with m selections therefore costs about n log n times m.
        val firstUnselected = !fragment.selectedStatusList.map { it.statusID }
            .contains((first as SimpleTaskStatus).statusID)
        val secondUnselected = !fragment.selectedStatusList.map { it.statusID }
            .contains((second as SimpleTaskStatus).statusID)
        // false sorts before true, so selected statuses lead and ties return 0.
        return compareValues(firstUnselected, secondUnselected)
    }
}
