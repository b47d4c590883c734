/*
 * Navigation arguments for a backlog screen: four strings read from a Bundle, each defaulting to
 * an empty string when its key is absent.
 */
package app.project.glue

import android.os.Bundle
import androidx.navigation.NavArgs

data class ProjectBacklogFragmentArgs(
    val title: String = "",
    val prjID: String = "",
    val type: String = "",
    val statusID: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProjectBacklogFragmentArgs {
            // Sets the class loader before any read, so the bundle can unparcel its contents with
            // this module's classes.
            bundle.setClassLoader(ProjectBacklogFragmentArgs::class.java.classLoader)
            // containsKey separates an absent key, which gives the default, from a key stored with
            // a null value, which throws; getString alone returns null in both cases.
            val title = if (bundle.containsKey("title")) {
                bundle.getString("title") ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val prjID = if (bundle.containsKey("prjID")) {
                bundle.getString("prjID") ?: throw IllegalArgumentException("Argument \"prjID\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val type = if (bundle.containsKey("type")) {
                bundle.getString("type") ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            val statusID = if (bundle.containsKey("statusID")) {
                bundle.getString("statusID") ?: throw IllegalArgumentException("Argument \"statusID\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            // Example: a bundle holding only title = "Tasks" gives title "Tasks" and empty prjID,
            // type and statusID.
            return ProjectBacklogFragmentArgs(
                title = title,
                prjID = prjID,
                type = type,
                statusID = statusID
            )
        }
    }
}
