/*
 * Holds the nine navigation arguments of a dialog and rebuilds them from a Bundle in fromBundle,
 * which checks each key, applies its default or rejects it, and passes the values to the
 * constructor in declaration order. type is the only argument fromBundle requires, and wsID is the
 * only one that may stay null. wsDomain and callFrom have no constructor default, but fromBundle
 * falls back to "" for both, so a Bundle lacking them still builds.
 */
package app.ui.workspace

import android.os.Bundle
import androidx.navigation.NavArgs

data class WorkspaceGroupAndTeamDialogArgs(
    public val type: Int,
    public val wsID: String? = "",
    public val groupID: String = "",
    public val groupName: String = "",
    public val teamID: String = "",
    public val wsDomain: String,
    public val role: String = "",
    public val isSelectedWorkspace: Boolean = false,
    public val callFrom: String
) : NavArgs {
    /**
     * The printed class name is MentionBottomSheetDialog$WorkspaceGroupAndTeamDialogArgs, not this
     * class's own name, and the fields appear in constructor order.
     */
    override fun toString(): String =
        "MentionBottomSheetDialog\$WorkspaceGroupAndTeamDialogArgs(type=$type, wsID=$wsID, groupID=$groupID, " +
            "groupName=$groupName, teamID=$teamID, wsDomain=$wsDomain, role=$role, " +
            "isSelectedWorkspace=$isSelectedWorkspace, callFrom=$callFrom)"

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): WorkspaceGroupAndTeamDialogArgs {
            bundle.setClassLoader(WorkspaceGroupAndTeamDialogArgs::class.java.classLoader)

            val __wsID : String?
            if (bundle.containsKey("wsID")) {
                // Unlike the other strings, wsID is nullable, so a key present with a null value
                // is kept as null rather than rejected.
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

            val __groupName : String?
            if (bundle.containsKey("groupName")) {
                __groupName = bundle.getString("groupName")
                if (__groupName == null) {
                    throw IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __groupName = ""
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

            val __type : Int
            // type is read only after the four string keys above, so a bundle missing type and
            // also holding a null groupID reports the groupID error first.
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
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

            val __isSelectedWorkspace : Boolean
            if (bundle.containsKey("isSelectedWorkspace")) {
                // A present key is read with getBoolean; an absent one gives false, matching the
                // constructor default.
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
                // Falls back to "" even though the constructor gives callFrom no default, so code
                // building the class directly must pass it while a bundle need not.
                __callFrom = ""
            }
            // type goes first to match the constructor order, though it was read fifth.
            return WorkspaceGroupAndTeamDialogArgs(__type, __wsID, __groupID, __groupName, __teamID,
                    __wsDomain, __role, __isSelectedWorkspace, __callFrom)
        }
    }
}
