package app.taskfilter.internal

import io.swit.base.database.model.TaskFilterPriority
import java.util.Comparator

// Selected priorities sort first.
class TaskFilterPriorityComparator<T>(private val adapter: TaskFilterPriorityAdapter) :
    Comparator<T?> {
    override fun compare(first: T?, second: T?): Int {
        // Negation makes selected priorities compare as false and sort ahead of unselected ones.
        val b = !adapter.selectedValues.contains((first as TaskFilterPriority).value)
        val b1 = !adapter.selectedValues.contains((second as TaskFilterPriority).value)
        return compareValues(b, b1)
    }
}
