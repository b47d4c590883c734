/*
 * Holds the single viewFlowType int argument and restores it from a Bundle, falling back to 3 when
 * BundleHelper.hasArgument does not report the key.
 */
package app.project.glue

import android.os.Bundle
import app.valviDex.BundleHelper
import androidx.navigation.NavArgs

data class ProjectInfoFragmentArgs(
    val viewFlowType: Int = 3
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProjectInfoFragmentArgs {
            val __viewFlowType : Int
            if (BundleHelper.hasArgument(
                    bundle,
                    "bundle",
                    ProjectInfoFragmentArgs::class.java,
                    "viewFlowType"
                )
            ) {
                // getInt gives 0, not 3, if the key exists but holds a non-Int value.
                __viewFlowType = bundle.getInt("viewFlowType")
            } else {
                __viewFlowType = 3
            }
            return ProjectInfoFragmentArgs(
                viewFlowType = __viewFlowType
            )
        }
    }
}
