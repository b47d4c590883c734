/*
 * Builds the delete-and-leave screen's arguments from a Bundle. The two Int values type and
 * viewFlowType must be present, while wsID and wsDomain are optional strings that default to empty
 * but may not be passed as null.
 */
package app.ui.workspace

import android.os.Bundle
import androidx.navigation.NavArgs

data class WorkspaceDeleteAndLeaveFragmentArgs(
        val type: Int,
        val viewFlowType: Int,
        val wsID: String = "",
        val wsDomain: String = ""
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkspaceDeleteAndLeaveFragmentArgs {
            bundle.classLoader = WorkspaceDeleteAndLeaveFragmentArgs::class.java.classLoader
            val __wsID : String?
            if (bundle.containsKey("wsID")) {
                __wsID = bundle.getString("wsID")
                if (__wsID == null) {
                    throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __wsID = ""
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
            // The required Int keys are checked only after the optional strings are read, so a
            // bundle with a null wsID fails on that first even if type is missing too.
            if (!bundle.containsKey("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            if (!bundle.containsKey("viewFlowType")) {
                throw IllegalArgumentException("Required argument \"viewFlowType\" is missing and does not have an android:defaultValue")
            }
            // Both keys were confirmed above, so getInt reads stored values rather than its 0
            // fallback.
            return WorkspaceDeleteAndLeaveFragmentArgs(bundle.getInt("type"), bundle.getInt("viewFlowType"), __wsID,
                    __wsDomain)
        }
    }
}
