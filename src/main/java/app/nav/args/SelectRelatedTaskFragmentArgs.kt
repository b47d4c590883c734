/*
 * Navigation arguments for choosing a related task: workspace, project and task IDs plus the
 * currently selected task ID, all strings defaulting to empty. fromBundle rebuilds them, treating
 * absent keys as empty and rejecting keys present with a null value.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectRelatedTaskFragmentArgs(
  val wsID: String = "",
  val prjID: String = "",
  val taskID: String = "",
  val selectedTaskID: String = "",
) : NavArgs {
  @Suppress("UNCHECKED_CAST")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectRelatedTaskFragmentArgs {
      // The class loader is set before any read so that unmarshalling uses the app's classes.
      bundle.classLoader = SelectRelatedTaskFragmentArgs::class.java.classLoader
      return SelectRelatedTaskFragmentArgs(
          wsID =
              with(bundle) {
                // Without the key, wsID becomes the empty string, and a key holding null throws
                // IllegalArgumentException.
                if (containsKey("wsID")) {
                  getString("wsID")
                      ?: throw IllegalArgumentException(
                          "Argument \"wsID\" is marked as non-null but was passed a null value.")
                } else {
                  ""
                }
              },
          prjID =
              with(bundle) {
                // Missing prjID means empty; an explicit null is an error.
                if (containsKey("prjID")) {
                  getString("prjID")
                      ?: throw IllegalArgumentException(
                          "Argument \"prjID\" is marked as non-null but was passed a null value.")
                } else {
                  ""
                }
              },
          taskID =
              with(bundle) {
                // taskID is handled the same way as the IDs above.
                if (containsKey("taskID")) {
                  getString("taskID")
                      ?: throw IllegalArgumentException(
                          "Argument \"taskID\" is marked as non-null but was passed a null value.")
                } else {
                  ""
                }
              },
          selectedTaskID =
              with(bundle) {
                // An empty selectedTaskID, from a missing key, is how the caller receives no
                // current selection; a null value still throws.
                if (containsKey("selectedTaskID")) {
                  getString("selectedTaskID")
                      ?: throw IllegalArgumentException(
                          "Argument \"selectedTaskID\" is marked as non-null but was passed a null value.")
                } else {
                  ""
                }
              },
      )
    }
  }
}
