/*
 * Carries six string arguments for an installed-app detail destination: wsID, prjID, taskID,
 * appID, appName and appBlocks. fromBundle reads them in that order. Each gets the empty string
 * when its key is absent, and a key holding null throws IllegalArgumentException, so the first
 * null key ends the parse. The built instance never has a null field, though any field may be
 * empty.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * All six fields are Strings with empty defaults, so a wrong positional order at construction
 * compiles without error.
 */
data class TaskInstalledAppDetailFragmentArgs(
    val wsID: String = "",
    val prjID: String = "",
    val taskID: String = "",
    val appID: String = "",
    val appName: String = "",
    val appBlocks: String = "",
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskInstalledAppDetailFragmentArgs {
            // The class loader is set before any read so that the bundle unparcels with this
            // class's loader.
            bundle.setClassLoader(TaskInstalledAppDetailFragmentArgs::class.java.classLoader)
            val __wsID : String?
            if (bundle.containsKey("wsID")) {
                __wsID = bundle.getString("wsID")
                // For example, a bundle {wsID="w1"} yields wsID "w1" and empty strings for the
                // other five fields, while {wsID=null} throws here.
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
            val __appID : String?
            if (bundle.containsKey("appID")) {
                __appID = bundle.getString("appID")
                if (__appID == null) {
                    throw IllegalArgumentException("Argument \"appID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __appID = ""
            }
            val __appName : String?
            if (bundle.containsKey("appName")) {
                __appName = bundle.getString("appName")
                if (__appName == null) {
                    throw IllegalArgumentException("Argument \"appName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __appName = ""
            }
            val __appBlocks : String?
            if (bundle.containsKey("appBlocks")) {
                // appBlocks is treated as an opaque string; this method neither parses nor
                // validates it.
                __appBlocks = bundle.getString("appBlocks")
                if (__appBlocks == null) {
                    throw IllegalArgumentException("Argument \"appBlocks\" is marked as non-null but was passed a null value.")
                }
            } else {
                __appBlocks = ""
            }
            // The order must follow the constructor: wsID, prjID, taskID, appID, appName,
            // appBlocks.
            return TaskInstalledAppDetailFragmentArgs(__wsID, __prjID, __taskID, __appID,
                    __appName, __appBlocks)
        }
    }
}
