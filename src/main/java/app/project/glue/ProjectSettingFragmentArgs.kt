/*
 * Holds one viewFlowType int argument and rebuilds it from a Bundle, using 3 whenever
 * BundleHelper.hasArgument does not report the key.
 */
package app.project.glue

import android.os.Bundle
import app.valviDex.BundleHelper
import androidx.navigation.NavArgs

data class ProjectSettingFragmentArgs(
    val viewFlowType: Int = 3
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProjectSettingFragmentArgs {
            val __viewFlowType : Int
            if (BundleHelper.hasArgument(
                    bundle,
                    "bundle",
                    ProjectSettingFragmentArgs::class.java,
                    "viewFlowType"
                )
            ) {
                // There is no null or type check here: a key holding a non-Int value comes back as
                // 0.
                __viewFlowType = bundle.getInt("viewFlowType")
            } else {
                __viewFlowType = 3
            }
            return ProjectSettingFragmentArgs(
                viewFlowType = __viewFlowType
            )
        }
    }
}
