/*
 * Holds the wsID, prjID and taskID strings passed to a navigation destination, and rebuilds them
 * from an argument Bundle. fromBundle reads each key in turn. A missing key falls back to the
 * empty string. A key present with a null value throws IllegalArgumentException. The resulting
 * fields are therefore never null.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class TaskDetailInstalledAppsFragmentArgs(
    val wsID: String = "",
    val prjID: String = "",
    val taskID: String = "",
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskDetailInstalledAppsFragmentArgs {
            // Setting the class loader first lets later reads unparcel any custom types stored in
            // the bundle.
            bundle.setClassLoader(TaskDetailInstalledAppsFragmentArgs::class.java.classLoader)
            val __wsID : String?
            if (bundle.containsKey("wsID")) {
                __wsID = bundle.getString("wsID")
                // containsKey separates an absent key, which gets the default, from one explicitly
                // stored as null, which is rejected. For example, a bundle with wsID=null fails
                // here instead of yielding an empty id.
                if (__wsID == null) {
                    throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __wsID = ""
            }
            val __prjID : String?
            if (bundle.containsKey("prjID")) {
                __prjID = bundle.getString("prjID")
                if (__prjID == null) {
                    throw IllegalArgumentException("Argument \"prjID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __prjID = ""
            }
            val __taskID : String?
            if (bundle.containsKey("taskID")) {
                __taskID = bundle.getString("taskID")
                if (__taskID == null) {
                    throw IllegalArgumentException("Argument \"taskID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __taskID = ""
            }
            // Arguments are passed by position, so they must follow the constructor's wsID, prjID,
            // taskID order.
            return TaskDetailInstalledAppsFragmentArgs(__wsID, __prjID, __taskID)
        }
    }
}
