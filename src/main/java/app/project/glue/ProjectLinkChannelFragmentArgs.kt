/*
 * Carries chID, prjID and viewFlowType for a navigation destination and restores them from a
 * Bundle. Missing keys take the defaults, "" for the strings and 3 for viewFlowType. A present
 * string key whose value reads as null throws IllegalArgumentException. For example, a bundle
 * holding only prjID="p1" gives chID "", prjID "p1" and viewFlowType 3.
 */
package app.project.glue

import android.os.Bundle
import app.valviDex.BundleHelper
import androidx.navigation.NavArgs

data class ProjectLinkChannelFragmentArgs(
    val chID: String = "",
    val prjID: String = "",
    val viewFlowType: Int = 3
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProjectLinkChannelFragmentArgs {
            // The presence of chID is decided by BundleHelper.hasArgument; prjID and viewFlowType
            // are checked with containsKey.
            val __chID : String?
            if (BundleHelper.hasArgument(
                    bundle,
                    "bundle",
                    ProjectLinkChannelFragmentArgs::class.java,
                    "chID"
                )
            ) {
                __chID = bundle.getString("chID")
                if (__chID == null) {
                    throw IllegalArgumentException("Argument \"chID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __chID = ""
            }
            val __prjID : String?
            if (bundle.containsKey("prjID")) {
                __prjID = bundle.getString("prjID")
                if (__prjID == null) {
                    // This throws before the object is built, so the caller gets no args at all.
                    throw IllegalArgumentException("Argument \"prjID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __prjID = ""
            }
            val __viewFlowType : Int
            if (bundle.containsKey("viewFlowType")) {
                // A present but non-Int viewFlowType reads as 0 here, with no error.
                __viewFlowType = bundle.getInt("viewFlowType")
            } else {
                __viewFlowType = 3
            }
            return ProjectLinkChannelFragmentArgs(
                chID = __chID,
                prjID = __prjID,
                viewFlowType = __viewFlowType
            )
        }
    }
}
