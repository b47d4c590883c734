/*
 * Carries prjID, wsID and viewFlowType for a navigation destination and rebuilds them from a
 * Bundle. Absent keys give "" for the strings and 3 for viewFlowType. A present string key that
 * reads as null throws IllegalArgumentException, and so does one holding a non-String value.
 */
package app.project.glue

import android.os.Bundle
import app.valviDex.BundleHelper
import androidx.navigation.NavArgs

data class ProjectLinkedOKRsFragmentArgs(
    val prjID: String = "",
    val wsID: String = "",
    val viewFlowType: Int = 3
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProjectLinkedOKRsFragmentArgs {
            // prjID uses BundleHelper.hasArgument for its presence check; wsID and viewFlowType
            // use containsKey.
            val __prjID : String?
            if (BundleHelper.hasArgument(
                    bundle,
                    "bundle",
                    ProjectLinkedOKRsFragmentArgs::class.java,
                    "prjID"
                )
            ) {
                __prjID = bundle.getString("prjID")
                if (__prjID == null) {
                    throw IllegalArgumentException("Argument \"prjID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __prjID = ""
            }
            val __wsID : String?
            if (bundle.containsKey("wsID")) {
                __wsID = bundle.getString("wsID")
                if (__wsID == null) {
                    throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __wsID = ""
            }
            val __viewFlowType : Int
            if (bundle.containsKey("viewFlowType")) {
                // An empty bundle yields prjID "", wsID "" and viewFlowType 3, while a
                // viewFlowType stored as a non-Int yields 0.
                __viewFlowType = bundle.getInt("viewFlowType")
            } else {
                __viewFlowType = 3
            }
            return ProjectLinkedOKRsFragmentArgs(
                prjID = __prjID,
                wsID = __wsID,
                viewFlowType = __viewFlowType
            )
        }
    }
}
