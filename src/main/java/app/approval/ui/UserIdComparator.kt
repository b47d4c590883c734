package app.approval.ui

import io.swit.base.database.model.AccountUser

// Orders users by the position of their id in the given list
class UserIdComparator<T>(private val adapter: List<String?>): Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Ids not in the list get index -1, so those users come first; duplicates use the first
        // match.
        return compareValues(adapter.indexOf((o1 as AccountUser).userID), adapter.indexOf((o2 as AccountUser).userID))
    }
}
