package app.approval.ui

import io.swit.base.database.model.Team

// Orders teams by the position of their id in the given list
class TeamIdComparator<T>(private val adapter: List<String?>): Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Ids not in the list get index -1 and sort ahead of all listed ones.
        return compareValues(adapter.indexOf((o1 as Team).teamID), adapter.indexOf((o2 as Team).teamID))
    }
}
