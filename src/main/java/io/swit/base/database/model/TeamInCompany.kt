/*
 * Holds one team of a company, filled from JSON by Gson and passable between Android components as
 * a Parcelable. Teams nest through subTeams, which getSubTeamIds walks recursively to flatten a
 * team tree into one ID list. baseId comes from the team ID's hash, and the companion converts a
 * team into a UserTeam.
 */
package io.swit.base.database.model
import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamInCompany(
    @SerializedName("team_id") var teamID: String,
    @SerializedName("team_name") var teamName: String? = null,
    @SerializedName("parent_id") var parentID: String? = null,
    @SerializedName("depth") var depth: Int = 0,
    @SerializedName("member_cnt") var memberCnt: Int = 0,
    @SerializedName("users") var users: ArrayList<String>? = null,
    @SerializedName("job_title") var jobTitle: MutableList<UserJobTitle>? = null,
    @SerializedName("job_level") var jobLevel: UserLevelObject? = null,
    @SerializedName("join_ws_id") var joinWsIds: MutableList<String>? = null,
    @SerializedName("team_hierarchical_name") var hierarchyName: String = "",

    var subTeams: MutableList<TeamInCompany>? = null,
    var isOpen: Boolean? = false,
    var isCheck: Boolean? = null,
) : BaseId, Parcelable {

    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it, and
     * Parcelize does not write it to the parcel.
     */
    var isSearch: Boolean = false

    /**
     * String.hashCode widened to Long, so values stay in Int range and distinct IDs can share one.
     */
    override val baseId: Long get() = teamID.hashCode().toLong()

    // This team's ID followed by the IDs of all nested sub-teams, depth first.
    fun getSubTeamIds(): ArrayList<String> {
        val list = arrayListOf<String>()
        list.add(teamID)
        // A null or empty list leaves only this team's ID; A with children B (holding C) and D
        // gives [A, B, C, D].
        subTeams?.forEach { team ->
            val subList = team.getSubTeamIds()
            list.addAll(subList)
        }
        return list
    }

    companion object {

        /**
         * Copies only ID, name and hierarchy name; the caller chooses whether it is the main
         * department.
         */
        fun toUserTeam(teamInCompany: TeamInCompany, isMainDept: Boolean): UserTeam {
            return UserTeam(
                teamID = teamInCompany.teamID,
                teamName = teamInCompany.teamName,
                isMainDept = isMainDept,
                hierarchyName = teamInCompany.hierarchyName
            )
        }
    }

    /**
     * Recomputed on each read; memberCnt 0 gives "0".
     */
    val memberCntToString: String
        get() = memberCnt.toString()
}
