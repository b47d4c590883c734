package io.swit.base.database.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import M3.b_2

@Parcelize
data class WorkspaceTeam(
        @b_2("team_id")
        var teamID: String,
        @b_2("team_name")
        var teamName: String? = null,
        @b_2("parent_id")
        var parentID: String? = null,
        @b_2("depth")
        var depth: Int? = 0,
        @b_2("member_cnt")
        var memberCnt: Int? = 0,
        @b_2("users")
        var users: ArrayList<String>? = null
): Parcelable, BaseId {
        /**
         * Id derives from the String hash, so two team IDs can collide; e.g. "Aa" and "BB" both
         * give 2112.
         */
        override fun getBaseId(): Long = teamID.hashCode().toLong()

        /**
         * Copies fields positionally into Team, so argument order must match Team's constructor.
         */
        fun convertToTeam() = Team(teamID, teamName, parentID, depth, memberCnt, users)

        /**
         * depth and memberCnt are quoted, so a null prints as 'null'.
         */
        override fun toString(): String =
                "Team(teamID=$teamID, teamName=$teamName, parentID=$parentID, depth='$depth', memberCnt='$memberCnt', users=$users)"
}
