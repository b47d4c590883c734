/*
 * Carries the wsID, prjID and taskID string arguments for a navigation destination and rebuilds
 * them from a Bundle. fromBundle reads each key in turn. A missing key yields the empty-string
 * default, and a key whose string value is null stops parsing with IllegalArgumentException. For
 * example, a bundle holding only wsID="w1" gives wsID "w1", prjID "" and taskID "".
 */
package app.project.glue

import android.os.Bundle
import app.valviDex.BundleHelper
import androidx.navigation.NavArgs

data class ConvertSubtaskToNewTaskFragmentArgs(
    val wsID: String = "",
    val prjID: String = "",
    val taskID: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConvertSubtaskToNewTaskFragmentArgs {
            // Only this first argument's presence is decided by BundleHelper.hasArgument; the
            // later keys are checked with containsKey.
            val __wsID : String?
            if (BundleHelper.hasArgument(
                    bundle,
                    "bundle",
                    ConvertSubtaskToNewTaskFragmentArgs::class.java,
                    "wsID"
                )
            ) {
                __wsID = bundle.getString("wsID")
                if (__wsID == null) {
                    // getString also returns null when the key holds a non-String value, so that
                    // case throws here too.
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
            return ConvertSubtaskToNewTaskFragmentArgs(
                wsID = __wsID,
                prjID = __prjID,
                taskID = __taskID
            )
        }
    }
}
