/*
 * Holds the edit screen's single navigation argument, reading viewFlowType from a Bundle and
 * defaulting to 3 when the key is absent.
 */
package app.project.glue

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProjectEditFragmentArgs(
    val viewFlowType: Int = 3
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProjectEditFragmentArgs {
            bundle.classLoader = ProjectEditFragmentArgs::class.java.classLoader
            return ProjectEditFragmentArgs(
                if (bundle.containsKey("viewFlowType")) bundle.getInt("viewFlowType") else 3
            )
        }
    }
}
