/*
 * Parcelable filter choice that pairs an optional TeamInCompany with whether its sub-teams are
 * included. Parcelize generates the parcel code.
 */
package io.swit.base.database.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamFilterResultData(
    var team: TeamInCompany? = null,
    var isIncludeSubTeam: Boolean = false
) :
    Parcelable {
    override fun toString(): String {
        return "TeamFilterResultData(team=$team, isIncludeSubTeam=$isIncludeSubTeam)"
    }
}
