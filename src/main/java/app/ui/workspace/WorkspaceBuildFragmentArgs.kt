/*
 * Builds the workspace-build screen's arguments from a Bundle; both are optional strings, with
 * selectedWsID defaulting to empty and callFrom to "workspace".
 */
package app.ui.workspace

import android.os.Bundle
import androidx.navigation.NavArgs

data class WorkspaceBuildFragmentArgs(
        val selectedWsID: String = "",
        val callFrom: String = "workspace"
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkspaceBuildFragmentArgs {
            // Setting the class loader before reading lets the Bundle unparcel its contents with
            // this app's classes.
            bundle.classLoader = WorkspaceBuildFragmentArgs::class.java.classLoader
            val __selectedWsID : String?
            if (bundle.containsKey("selectedWsID")) {
                __selectedWsID = bundle.getString("selectedWsID")
                // An explicit null is an error rather than a fallback to the default, so callers
                // must omit the key to get the empty string.
                if (__selectedWsID == null) {
                    throw IllegalArgumentException("Argument \"selectedWsID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __selectedWsID = ""
            }
            val __callFrom : String?
            if (bundle.containsKey("callFrom")) {
                __callFrom = bundle.getString("callFrom")
                if (__callFrom == null) {
                    throw IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.")
                }
            } else {
                __callFrom = "workspace"
            }
            return WorkspaceBuildFragmentArgs(__selectedWsID, __callFrom)
        }
    }
}
