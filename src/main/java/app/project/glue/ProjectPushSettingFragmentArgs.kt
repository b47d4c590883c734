/*
 * Carries wsID, prjID, selectType and viewFlowType for a navigation destination and restores them
 * from a Bundle in declaration order. Each missing key takes the constructor default, "" for the
 * three strings and 3 for viewFlowType. The first string key found present but reading as null
 * stops parsing with IllegalArgumentException, so the keys after it are not examined.
 */
package app.project.glue

import android.os.Bundle
import app.valviDex.BundleHelper
import androidx.navigation.NavArgs

data class ProjectPushSettingFragmentArgs(
    val wsID: String = "",
    val prjID: String = "",
    val selectType: String = "",
    val viewFlowType: Int = 3
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProjectPushSettingFragmentArgs {
            // The presence of wsID is checked with BundleHelper.hasArgument; every later key is
            // checked with containsKey.
            val __wsID : String?
            if (BundleHelper.hasArgument(
                    bundle,
                    "bundle",
                    ProjectPushSettingFragmentArgs::class.java,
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
                if (__prjID == null) {
                    throw IllegalArgumentException("Argument \"prjID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __prjID = ""
            }
            val __selectType : String?
            if (bundle.containsKey("selectType")) {
                // For example, a selectType stored as an Int makes getString return null, so
                // parsing throws here.
                __selectType = bundle.getString("selectType")
                if (__selectType == null) {
                    throw IllegalArgumentException("Argument \"selectType\" is marked as non-null but was passed a null value.")
                }
            } else {
                __selectType = ""
            }
            val __viewFlowType : Int
            if (bundle.containsKey("viewFlowType")) {
                // getInt returns 0 for a present key whose value is not an Int, so no error is
                // raised.
                __viewFlowType = bundle.getInt("viewFlowType")
            } else {
                __viewFlowType = 3
            }
            return ProjectPushSettingFragmentArgs(
                wsID = __wsID,
                prjID = __prjID,
                selectType = __selectType,
                viewFlowType = __viewFlowType
            )
        }
    }
}
