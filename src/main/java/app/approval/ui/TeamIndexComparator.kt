/*
 * Orders teams by their position in teamIndex; a team missing from the map maps to null, which
 * compareValues sorts first.
 */
package app.approval.ui

import io.swit.base.database.model.UserTeam

class TeamIndexComparator<T> (private val teamIndex : Map<String, Int>) : Comparator<T> {
    override fun compare(a: T?, b: T?): Int {
        return compareValues(teamIndex[(a as UserTeam).teamID], teamIndex[(b as UserTeam).teamID])
    }
}
