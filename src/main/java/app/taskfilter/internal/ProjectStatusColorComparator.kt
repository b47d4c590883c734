/*
 * Orders ProjectStatusColor items so that colors whose colorValue is in the adapter's
 * selectedValues come before the rest.
 */
package app.taskfilter.internal

import io.swit.base.database.model.ProjectStatusColor
import java.util.Comparator

// Selected colors sort first.
class ProjectStatusColorComparator<T>(private val adapter: ProjectStatusColorAdapter) :
    Comparator<T?> {
    override fun compare(first: T?, second: T?): Int {
        val firstUnselected = !adapter.selectedValues.contains((first as ProjectStatusColor).colorValue)
        val secondUnselected = !adapter.selectedValues.contains((second as ProjectStatusColor).colorValue)
        // compareValues puts false before true, so selected colors lead. Two selected or two
        // unselected colors compare as 0.
        return compareValues(firstUnselected, secondUnselected)
    }
}
