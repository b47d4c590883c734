/*
 * Rebuilds the optional workspace, project and task IDs of a priority edit screen from a Bundle.
 * None of them is required, and each ID falls back to an empty string when its key is not found.
 */
package app.nav.args
import androidx.navigation.NavArgs

import android.os.Bundle
import app.valviDex.BundleHelper

data class TaskCustomFieldPriorityEditFragmentArgs (
    val wsID:String="",
    val prjID:String="",
    val taskID:String =""
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskCustomFieldPriorityEditFragmentArgs {
            // wsID is looked up through BundleHelper.hasArgument, while prjID and taskID use
            // containsKey. For all three, a present key that holds null throws
            // IllegalArgumentException.
            val wsID : String =if (BundleHelper.hasArgument(bundle, "bundle", TaskCustomFieldPriorityEditFragmentArgs::class.java,"wsID")) {
                val resolvedValue =
                    bundle.getString("wsID") ?:
                    throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")

                resolvedValue
            } else {
                ""
            }
            val prjID : String =if (bundle.containsKey("prjID")) {
                val resolvedValue =
                    bundle.getString("prjID") ?:
                    throw IllegalArgumentException("Argument \"prjID\" is marked as non-null but was passed a null value.")

                resolvedValue
            } else {
                ""
            }
            val taskID : String =if (bundle.containsKey("taskID")) {
                val resolvedValue =
                    bundle.getString("taskID") ?:
                    throw IllegalArgumentException("Argument \"taskID\" is marked as non-null but was passed a null value.")

                resolvedValue
            } else {
                ""
            }
            // Arguments are passed in declaration order: wsID, prjID, taskID. All three are
            // Strings, so swapping two of them would still compile.
            return TaskCustomFieldPriorityEditFragmentArgs(wsID,prjID,taskID)
        }
    }
}
