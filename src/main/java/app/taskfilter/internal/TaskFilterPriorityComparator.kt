/*
 * Orders TaskFilterPriority items so that those whose value is in the adapter's selectedValues
 * sort ahead of the rest.
 */
package app.taskfilter.internal

import io.swit.base.database.model.TaskFilterPriority
import java.util.Comparator

// Selected priorities sort first.
class TaskFilterPriorityComparator<T>(private val adapter: TaskFilterPriorityAdapter) :
    Comparator<T?> {
    override fun compare(first: T?, second: T?): Int {
        // selectedValues must stay unchanged during a sort to keep the ordering consistent. false
        // sorts before true, so selected priorities come first.
        val firstUnselected = !adapter.selectedValues.contains((first as TaskFilterPriority).value)
        val secondUnselected = !adapter.selectedValues.contains((second as TaskFilterPriority).value)
        return compareValues(firstUnselected, secondUnselected)
    }
}
