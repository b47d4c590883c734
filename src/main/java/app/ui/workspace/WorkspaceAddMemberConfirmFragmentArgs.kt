/*
 * Holds the single navigation argument wsId and rebuilds it from a Bundle. fromBundle requires the
 * key to be present with a non-null string and otherwise throws IllegalArgumentException.
 */
package app.ui.workspace

import android.os.Bundle
import androidx.navigation.NavArgs

data class WorkspaceAddMemberConfirmFragmentArgs(
    val wsId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WorkspaceAddMemberConfirmFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = WorkspaceAddMemberConfirmFragmentArgs::class.java.classLoader
            val wsId: String?
            if (bundle.containsKey("wsId")) {
                wsId = bundle.getString("wsId")
                if (wsId == null) {
                    throw IllegalArgumentException("Argument \"wsId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wsId\" is missing and does not have an android:defaultValue")
            }
            return WorkspaceAddMemberConfirmFragmentArgs(wsId)
        }
    }
}
