/*
 * Sorts AccountUser items by the created value of their matching search-history entry, in
 * descending order.
 */
package app.approval.ui

import io.swit.base.database.model.AccountUser
import io.swit.base.database.model.ApprovalSearchHistory

// Orders users by the date they were searched, newest first.
class HistoryDateComparator<T>(private val history: List<ApprovalSearchHistory>): Comparator<T> {
    override fun compare(left: T, right: T): Int {
        // Each item must be an AccountUser or the cast throws; find returns the first entry whose
        // searchValue equals the userID, or null if there is none.
        val leftCreated = history.find { it.searchValue == (left as AccountUser).userID }?.created
        val rightCreated = history.find { it.searchValue == (right as AccountUser).userID }?.created
        // The arguments are swapped to give descending order, which also puts users with no entry
        // (null) last.
        return compareValues(rightCreated, leftCreated)
    }
}
