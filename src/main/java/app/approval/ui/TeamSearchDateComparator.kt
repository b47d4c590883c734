package app.approval.ui

import io.swit.base.database.model.ApprovalSearchHistory
import io.swit.base.database.model.Team

// Orders teams by the date of their search history entry, newest first
class TeamSearchDateComparator<T>(private val adapter: List<ApprovalSearchHistory>): Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // The arguments are swapped for a newest first order; a team with no history entry has a
        // null date, which sorts last.
        return compareValues((o2 as Team).let { team -> adapter.find { it.searchValue == team.teamID } }?.created, (o1 as Team).let { team -> adapter.find { it.searchValue == team.teamID } }?.created)
    }
}
