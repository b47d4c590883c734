/*
 * Carries the type, wsID, prjID and bucketID strings plus the viewFlowType int for a navigation
 * destination, and rebuilds them from a Bundle one key at a time. Each absent key falls back to
 * the constructor default: "" for the strings and 3 for viewFlowType. A string key that is present
 * but reads as null throws IllegalArgumentException, so no partly filled result is returned.
 */
package app.project.glue

import android.os.Bundle
import app.valviDex.BundleHelper
import androidx.navigation.NavArgs

data class ProjectAndBucketCopyFragmentArgs(
    val type: String = "",
    val wsID: String = "",
    val prjID: String = "",
    val bucketID: String = "",
    val viewFlowType: Int = 3
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProjectAndBucketCopyFragmentArgs {
            // The presence of type is checked with BundleHelper.hasArgument; the other four keys
            // are checked with containsKey.
            val __type : String?
            if (BundleHelper.hasArgument(
                    bundle,
                    "bundle",
                    ProjectAndBucketCopyFragmentArgs::class.java,
                    "type"
                )
            ) {
                __type = bundle.getString("type")
                if (__type == null) {
                    // A key holding a non-String value also reads as null here and throws.
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                __type = ""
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
            val __prjID : String?
            if (bundle.containsKey("prjID")) {
                __prjID = bundle.getString("prjID")
                if (__prjID == null) {
                    throw IllegalArgumentException("Argument \"prjID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __prjID = ""
            }
            val __bucketID : String?
            if (bundle.containsKey("bucketID")) {
                __bucketID = bundle.getString("bucketID")
                if (__bucketID == null) {
                    throw IllegalArgumentException("Argument \"bucketID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __bucketID = ""
            }
            val __viewFlowType : Int
            if (bundle.containsKey("viewFlowType")) {
                // There is no null check here: getInt returns 0 when the stored value is not an
                // Int, so a mistyped viewFlowType becomes 0 rather than 3.
                __viewFlowType = bundle.getInt("viewFlowType")
            } else {
                // Same value as the constructor default.
                __viewFlowType = 3
            }
            return ProjectAndBucketCopyFragmentArgs(
                type = __type,
                wsID = __wsID,
                prjID = __prjID,
                bucketID = __bucketID,
                viewFlowType = __viewFlowType
            )
        }
    }
}
