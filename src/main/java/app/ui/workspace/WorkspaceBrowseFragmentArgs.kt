/*
 * Reads the browse screen's navigation arguments from a Bundle: type is required, and callFrom
 * falls back to "workspace" when absent.
 */
package app.ui.workspace

import android.os.Bundle
import androidx.navigation.NavArgs

data class WorkspaceBrowseFragmentArgs(
        val type: Int,
        val callFrom: String = "workspace"
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkspaceBrowseFragmentArgs {
            bundle.classLoader = WorkspaceBrowseFragmentArgs::class.java.classLoader
            val __callFrom : String?
            if (bundle.containsKey("callFrom")) {
                __callFrom = bundle.getString("callFrom")
                // A key that is present but holds null is rejected rather than replaced by the
                // default, since callFrom is non-null.
                if (__callFrom == null) {
                    throw IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.")
                }
            } else {
                __callFrom = "workspace"
            }
            // type has no default, so a bundle without it fails here before getInt could return 0.
            if (!bundle.containsKey("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return WorkspaceBrowseFragmentArgs(bundle.getInt("type"), __callFrom)
        }
    }
}
