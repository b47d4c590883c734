/*
 * Carries wsID, prjID and viewFlowType for a navigation destination and restores them from a
 * Bundle. Keys that are left out take "" or 3. A string key present with a null or non-String
 * value throws IllegalArgumentException. For example, a bundle with wsID="w1" and viewFlowType=5
 * gives wsID "w1", prjID "" and viewFlowType 5.
 */
package app.project.glue

import android.os.Bundle
import app.valviDex.BundleHelper
import androidx.navigation.NavArgs

data class ProjectTemplateListFragmentArgs(
    val wsID: String = "",
    val prjID: String = "",
    val viewFlowType: Int = 3
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProjectTemplateListFragmentArgs {
            // The presence of wsID is checked with BundleHelper.hasArgument; prjID and
            // viewFlowType are checked with containsKey.
            val __wsID : String?
            if (BundleHelper.hasArgument(
                    bundle,
                    "bundle",
                    ProjectTemplateListFragmentArgs::class.java,
                    "wsID"
                )
            ) {
                __wsID = bundle.getString("wsID")
                if (__wsID == null) {
                    throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __wsID = ""
            }
            val __prjID : String?
            if (bundle.containsKey("prjID")) {
                __prjID = bundle.getString("prjID")
                // Throwing here means no partial args object is returned.
                if (__prjID == null) {
                    throw IllegalArgumentException("Argument \"prjID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __prjID = ""
            }
            val __viewFlowType : Int
            if (bundle.containsKey("viewFlowType")) {
                // A present viewFlowType that is not an Int comes back as 0 without error.
                __viewFlowType = bundle.getInt("viewFlowType")
            } else {
                __viewFlowType = 3
            }
            return ProjectTemplateListFragmentArgs(
                wsID = __wsID,
                prjID = __prjID,
                viewFlowType = __viewFlowType
            )
        }
    }
}
