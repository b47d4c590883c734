/*
 * Builds the invite-manager screen's arguments from a Bundle, adding wsDomain to the fields of the
 * invite-link arguments. All three keys are optional: the strings default to empty but reject an
 * explicit null, and isHideToolbar defaults to true.
 */
package app.ui.workspace

import android.os.Bundle
import androidx.navigation.NavArgs

data class WorkspaceInviteManagerFragmentArgs(
        val wsId: String = "",
        val wsDomain: String = "",
        val isHideToolbar: Boolean = true
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkspaceInviteManagerFragmentArgs {
            bundle.classLoader = WorkspaceInviteManagerFragmentArgs::class.java.classLoader
            val __wsId : String?
            if (bundle.containsKey("wsId")) {
                __wsId = bundle.getString("wsId")
                if (__wsId == null) {
                    throw IllegalArgumentException("Argument \"wsId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __wsId = ""
            }
            val __wsDomain : String?
            if (bundle.containsKey("wsDomain")) {
                __wsDomain = bundle.getString("wsDomain")
                // As with wsId, a stored null throws IllegalArgumentException instead of becoming
                // the empty default.
                if (__wsDomain == null) {
                    throw IllegalArgumentException("Argument \"wsDomain\" is marked as non-null but was passed a null value.")
                }
            } else {
                __wsDomain = ""
            }
            val __isHideToolbar : Boolean
            if (bundle.containsKey("isHideToolbar")) {
                __isHideToolbar = bundle.getBoolean("isHideToolbar")
            } else {
                __isHideToolbar = true
            }
            // With an empty bundle the result is ("", "", true), the same as calling the
            // constructor with no arguments.
            return WorkspaceInviteManagerFragmentArgs(__wsId, __wsDomain, __isHideToolbar)
        }
    }
}
