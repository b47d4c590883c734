/*
 * Builds the invite-link screen's arguments from a Bundle: wsId defaults to empty and
 * isHideToolbar to true, so the toolbar is hidden unless the caller passes false.
 */
package app.ui.workspace

import android.os.Bundle
import androidx.navigation.NavArgs

data class WorkspaceInviteLinkFragmentArgs(
        val wsId: String = "",
        val isHideToolbar: Boolean =true
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkspaceInviteLinkFragmentArgs {
            bundle.classLoader = WorkspaceInviteLinkFragmentArgs::class.java.classLoader
            val __wsId : String?
            if (bundle.containsKey("wsId")) {
                __wsId = bundle.getString("wsId")
                // A present but null wsId is rejected; omit the key to get the empty default.
                if (__wsId == null) {
                    throw IllegalArgumentException("Argument \"wsId\" is marked as non-null but was passed a null value.")
                }
            } else {
                __wsId = ""
            }
            val __isHideToolbar : Boolean
            if (bundle.containsKey("isHideToolbar")) {
                __isHideToolbar = bundle.getBoolean("isHideToolbar")
            } else {
                // The default here is true, so fromBundle and the constructor agree when the key
                // is absent.
                __isHideToolbar = true
            }
            return WorkspaceInviteLinkFragmentArgs(__wsId, __isHideToolbar)
        }
    }
}
