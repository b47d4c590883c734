/*
 * Holds the project container screen's navigation arguments and rebuilds them from a Bundle.
 * Absent keys fall back to an empty wsID and prjID and a viewFlowType of 3. A key that is present
 * with a null string throws IllegalArgumentException.
 */
package app.project.glue

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProjectContainFragmentArgs(
    val wsID: String = "",
    val prjID: String = "",
    val viewFlowType: Int = 3
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProjectContainFragmentArgs {
            var wsID: String
            bundle.classLoader = ProjectContainFragmentArgs::class.java.classLoader
            var prjID = ""
            if (bundle.containsKey("wsID")) {
                val wsIDValue = bundle.getString("wsID")
                    ?: throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
                wsID = wsIDValue
            } else {
                wsID = ""
            }

            if (bundle.containsKey("prjID")) {
                val prjIDValue = bundle.getString("prjID")
                    ?: throw IllegalArgumentException("Argument \"prjID\" is marked as non-null but was passed a null value.")
                prjID = prjIDValue
            }

            // getInt is only called when the key exists, because for a missing key it returns 0,
            // not the default 3.
            val viewFlowType = if (bundle.containsKey("viewFlowType")) {
                bundle.getInt("viewFlowType")
            } else {
                3
            }

            return ProjectContainFragmentArgs(wsID, prjID, viewFlowType)
        }
    }
}
