/*
 * Holds the optional navigation arguments wsID and planType, each defaulting to an empty string,
 * and rebuilds them from a Bundle. Each key is read the same way: an absent key gives the default,
 * while a key stored with null throws.
 */
package app.ui.workspace

import android.os.Bundle
import androidx.navigation.NavArgs

data class WorkspaceAutoJoinFragmentArgs(
    val wsID: String = "",
    val planType: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkspaceAutoJoinFragmentArgs {
            bundle.classLoader = WorkspaceAutoJoinFragmentArgs::class.java.classLoader
            val __wsId : String
            // For example, a bundle with no wsID key yields the default, but a bundle whose wsID
            // key holds null throws IllegalArgumentException.
            if (bundle.containsKey("wsID")) {
                val wsIdStr = bundle.getString("wsID")
                if (wsIdStr == null) {
                    throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
                }
                __wsId = wsIdStr
            } else {
                __wsId = ""
            }
            val __planType : String
            // planType follows the same rule: an absent key falls back to the default, and a key
            // that holds null throws.
            if (bundle.containsKey("planType")) {
                val planTypeStr = bundle.getString("planType")
                if (planTypeStr == null) {
                    throw IllegalArgumentException("Argument \"planType\" is marked as non-null but was passed a null value.")
                }
                __planType = planTypeStr
            } else {
                __planType = ""
            }
            // Both values are passed in constructor order: wsID first, then planType.
            return WorkspaceAutoJoinFragmentArgs(__wsId, __planType)
        }
    }
}
