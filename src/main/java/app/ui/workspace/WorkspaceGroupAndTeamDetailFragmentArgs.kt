/*
 * Builds the group-and-team detail screen's arguments from a Bundle. Only type is required; every
 * other key falls back to a default when absent, empty strings for the text values and false for
 * isSelectedWorkspace. Unlike the other string keys, wsID is nullable, so it is the one string
 * accepted as an explicit null.
 */
package app.ui.workspace

import android.os.Bundle
import androidx.navigation.NavArgs

data class WorkspaceGroupAndTeamDetailFragmentArgs(
        val type: Int,
        val wsID: String? = "",
        val groupID: String = "",
        val teamID: String = "",
        val wsDomain: String = "",
        val role: String = "",
        val isSelectedWorkspace: Boolean = false,
        val callFrom: String = ""
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkspaceGroupAndTeamDetailFragmentArgs {
            bundle.classLoader = WorkspaceGroupAndTeamDetailFragmentArgs::class.java.classLoader
            val __wsID : String?
            if (bundle.containsKey("wsID")) {
                // No null check here: a stored null for wsID passes through, while a missing key
                // still gives the empty string.
                __wsID = bundle.getString("wsID")
            } else {
                __wsID = ""
            }
            val __groupID : String?
            if (bundle.containsKey("groupID")) {
                __groupID = bundle.getString("groupID")
                if (__groupID == null) {
                    throw IllegalArgumentException("Argument \"groupID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __groupID = ""
            }
            val __teamID : String?
            if (bundle.containsKey("teamID")) {
                __teamID = bundle.getString("teamID")
                if (__teamID == null) {
                    throw IllegalArgumentException("Argument \"teamID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __teamID = ""
            }
            // type is verified in the middle of the reads, so a null groupID or teamID raises its
            // own error before a missing type is reported.
            if (!bundle.containsKey("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            val __wsDomain : String?
            if (bundle.containsKey("wsDomain")) {
                __wsDomain = bundle.getString("wsDomain")
                if (__wsDomain == null) {
                    throw IllegalArgumentException("Argument \"wsDomain\" is marked as non-null but was passed a null value.")
                }
            } else {
                __wsDomain = ""
            }
            val __role : String?
            if (bundle.containsKey("role")) {
                __role = bundle.getString("role")
                if (__role == null) {
                    throw IllegalArgumentException("Argument \"role\" is marked as non-null but was passed a null value.")
                }
            } else {
                __role = ""
            }
            // getBoolean returns a primitive, so there is no null case; presence alone picks the
            // stored value over false.
            val __isSelectedWorkspace : Boolean
            if (bundle.containsKey("isSelectedWorkspace")) {
                __isSelectedWorkspace = bundle.getBoolean("isSelectedWorkspace")
            } else {
                __isSelectedWorkspace = false
            }
            val __callFrom : String?
            if (bundle.containsKey("callFrom")) {
                __callFrom = bundle.getString("callFrom")
                if (__callFrom == null) {
                    throw IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Here callFrom defaults to the empty string, not "workspace" as in the browse and
                // build arguments.
                __callFrom = ""
            }
            // The values are positional, so type, wsID, groupID, teamID, wsDomain, role,
            // isSelectedWorkspace and callFrom must stay in the declared constructor order.
            return WorkspaceGroupAndTeamDetailFragmentArgs(bundle.getInt("type"), __wsID, __groupID, __teamID,
                    __wsDomain, __role, __isSelectedWorkspace, __callFrom)
        }
    }
}
