/*
 * Holds the workspace, project and task identifiers for the make-subtask screen and rebuilds them
 * from a navigation Bundle. fromBundle checks each key in turn. An absent key keeps the
 * empty-string default, a String value is copied, and a present key holding null stops parsing
 * with IllegalArgumentException.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs
import app.valviDex.BundleHelper

data class MakeSubtaskOfFragmentArgs(
    val wsID: String = "",
    val prjID: String = "",
    val taskID: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MakeSubtaskOfFragmentArgs {
            val __wsid: String?
            var wsID = ""
            // wsID's presence is tested through BundleHelper.hasArgument rather than containsKey.
            // The null check below runs only when that test passes.
            if (BundleHelper.hasArgument(
                    bundle,
                    "bundle",
                    MakeSubtaskOfFragmentArgs::class.java,
                    "wsID"
                )
            ) {
                __wsid = bundle.getString("wsID")
                if (__wsid == null) {
                    throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
                }
                wsID = __wsid
            }
            // getString also returns null when the key holds a value that is not a String, so a
            // wrongly typed prjID is rejected in the same way as an explicit null.
            val prjid: String = if (bundle.containsKey("prjID")) {
                bundle.getString("prjID") ?: throw IllegalArgumentException("Argument \"prjID\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val taskid: String
            var taskID = ""
            if (bundle.containsKey("taskID")) {
                taskid = bundle.getString("taskID") ?: throw IllegalArgumentException("Argument \"taskID\" is marked as non-null but was passed a null value.")
                taskID = taskid
            }
            return MakeSubtaskOfFragmentArgs(wsID, prjid, taskID)
        }
    }
}
