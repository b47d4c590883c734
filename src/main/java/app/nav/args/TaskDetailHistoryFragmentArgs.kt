/*
 * Rebuilds the task history screen's task, project and workspace IDs from a navigation Bundle.
 * Each absent key leaves "". A key that is present but holds null, or a value that is not a
 * String, throws IllegalArgumentException before any instance is built.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs
import app.valviDex.BundleHelper

data class TaskDetailHistoryFragmentArgs(
    val taskID: String = "",
    val prjID: String = "",
    val wsID: String = ""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskDetailHistoryFragmentArgs {
            val __taskid: String?
            var taskId = ""
            // taskID's presence is decided by BundleHelper.hasArgument; prjID and wsID use
            // containsKey.
            if (BundleHelper.hasArgument(
                    bundle,
                    "bundle",
                    TaskDetailHistoryFragmentArgs::class.java,
                    "taskID"
                )
            ) {
                __taskid = bundle.getString("taskID")
                if (__taskid == null) {
                    throw IllegalArgumentException("Argument \"taskID\" is marked as non-null but was passed a null value.")
                }
                taskId = __taskid
            }
            val prjid: String = if (bundle.containsKey("prjID")) {
                bundle.getString("prjID") ?: throw IllegalArgumentException("Argument \"prjID\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val __wsid: String?
            var wsID = ""
            if (bundle.containsKey("wsID")) {
                __wsid = bundle.getString("wsID")
                if (__wsid == null) {
                    throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
                }
                wsID = __wsid
            }
            // The order of taskId, prjid and wsID must match the constructor, because all three
            // are Strings.
            return TaskDetailHistoryFragmentArgs(taskId, prjid, wsID)
        }
    }
}
