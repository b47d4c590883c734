/*
 * Orders UserTeam entries so main departments come first, because false sorts before true.
 */
package app.approval.ui

import io.swit.base.database.model.UserTeam

class MainDeptComparator<T> : Comparator<T> {
    override fun compare(a: T?, b: T?): Int {
        return compareValues(!(a as UserTeam).isMainDept, !(b as UserTeam).isMainDept)
    }
}
