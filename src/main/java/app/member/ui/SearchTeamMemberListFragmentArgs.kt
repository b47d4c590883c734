/*
 * Holds three string navigation arguments, teamID, teamName and memberCount, and rebuilds them
 * from a Bundle. Each key is read on its own: an absent key keeps the empty default, while a key
 * stored with a null value throws IllegalArgumentException before any later key is read.
 */
package app.member.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchTeamMemberListFragmentArgs(
    val teamID: String = "",
    val teamName: String = "",
    val memberCount: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchTeamMemberListFragmentArgs {
            // Assigned first so stored values are unparceled with this class's loader.
            bundle.classLoader = SearchTeamMemberListFragmentArgs::class.java.classLoader
            val __teamID : String
            if (bundle.containsKey("teamID")) {
                __teamID = bundle.getString("teamID") ?: throw IllegalArgumentException("Argument \"teamID\" is marked as non-null but was passed a null value.")
            } else {
                __teamID = ""
            }
            val __teamName : String
            if (bundle.containsKey("teamName")) {
                __teamName = bundle.getString("teamName") ?: throw IllegalArgumentException("Argument \"teamName\" is marked as non-null but was passed a null value.")
            } else {
                __teamName = ""
            }
            val __memberCount : String
            // memberCount is read as a String, not a number, so no parsing or range check happens.
            if (bundle.containsKey("memberCount")) {
                __memberCount = bundle.getString("memberCount") ?: throw IllegalArgumentException("Argument \"memberCount\" is marked as non-null but was passed a null value.")
            } else {
                __memberCount = ""
            }
            return SearchTeamMemberListFragmentArgs(__teamID, __teamName, __memberCount)
        }
    }
}
