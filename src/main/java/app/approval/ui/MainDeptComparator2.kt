/*
 * Compares UserTeam entries only by isMainDept, and entries with equal flags compare as 0.
 */
package app.approval.ui

import io.swit.base.database.model.UserTeam

class MainDeptComparator2<T> : Comparator<UserTeam> {
    // Main departments sort first.
    override fun compare(o1: UserTeam, o2: UserTeam): Int {
        // Negation turns a main department's true into false, which compareValues places first.
        return compareValues(!o1.isMainDept, !o2.isMainDept)
    }
}
