/*
 * Parcelable Gson model for a team in a workspace, with its parent link, depth, member count and
 * user IDs, plus a hash-based ID and conversion to Team.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkspaceTeam(
        @SerializedName("team_id")
        var teamID: String,
        @SerializedName("team_name")
        var teamName: String? = null,
        @SerializedName("parent_id")
        var parentID: String? = null,
        @SerializedName("depth")
        var depth: Int? = 0,
        @SerializedName("member_cnt")
        var memberCnt: Int? = 0,
        @SerializedName("users")
        var users: ArrayList<String>? = null
): Parcelable, BaseId {
        /**
         * Derived from the team ID's string hash, so equal IDs always match but distinct IDs can
         * collide.
         */
        override val baseId: Long get() = teamID.hashCode().toLong()

        /**
         * Passes all six fields positionally, so Team's parameter order must match.
         */
        fun convertToTeam() = Team(teamID, teamName, parentID, depth, memberCnt, users)

        /**
         * Quotes depth and member count, unlike the other fields.
         */
        override fun toString(): String =
                "Team(teamID=$teamID, teamName=$teamName, parentID=$parentID, depth='$depth', memberCnt='$memberCnt', users=$users)"
}
