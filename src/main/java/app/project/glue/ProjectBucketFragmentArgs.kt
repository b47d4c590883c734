/*
 * Navigation arguments for a bucket screen: title and colID strings defaulting to empty, and an
 * Int viewFlowType defaulting to 3, all read from a Bundle.
 */
package app.project.glue

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProjectBucketFragmentArgs(
    val title: String = "",
    val colID: String = "",
    val viewFlowType: Int = 3
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProjectBucketFragmentArgs {
            bundle.setClassLoader(ProjectBucketFragmentArgs::class.java.classLoader)
            // An absent key gives the default, while a key stored with a null value throws
            // IllegalArgumentException.
            val title = if (bundle.containsKey("title")) {
                bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val colID = if (bundle.containsKey("colID")) {
                bundle.getString("colID") ?: throw IllegalArgumentException("Argument \"colID\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val viewFlowType = if (bundle.containsKey("viewFlowType")) {
                // A primitive needs no null check; a present key whose value is not an Int reads
                // as 0.
                bundle.getInt("viewFlowType")
            } else {
                3
            }
            return ProjectBucketFragmentArgs(
                title = title,
                colID = colID,
                viewFlowType = viewFlowType
            )
        }
    }
}
