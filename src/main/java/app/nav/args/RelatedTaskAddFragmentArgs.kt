/*
 * Navigation arguments for adding a related task: four string IDs, each empty by default, rebuilt
 * from a Bundle by fromBundle. Every key is optional, but a key that is present must map to a
 * non-null string.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class RelatedTaskAddFragmentArgs(
  val prjID: String = "",
  val wsDomain: String = "",
  val wsID: String = "",
  val taskID: String = "",
) : NavArgs {
  @Suppress("UNCHECKED_CAST")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RelatedTaskAddFragmentArgs {
      // Setting the class loader first lets the bundle unmarshal its contents with the app's
      // classes rather than the system loader.
      bundle.classLoader = RelatedTaskAddFragmentArgs::class.java.classLoader
      return RelatedTaskAddFragmentArgs(
          prjID =
              with(bundle) {
                // An absent key gives the default empty string, while a key that is present but
                // null, as after putString("prjID", null), throws IllegalArgumentException rather
                // than passing null into the data class.
                if (containsKey("prjID")) {
                  getString("prjID")
                      ?: throw IllegalArgumentException(
                          "Argument \"prjID\" is marked as non-null but was passed a null value.")
                } else {
                  ""
                }
              },
          wsDomain =
              with(bundle) {
                // Same rule as prjID: a missing key means empty and a null value means an
                // exception.
                if (containsKey("wsDomain")) {
                  getString("wsDomain")
                      ?: throw IllegalArgumentException(
                          "Argument \"wsDomain\" is marked as non-null but was passed a null value.")
                } else {
                  ""
                }
              },
          wsID =
              with(bundle) {
                // A missing wsID falls back to the empty string, and a stored null is rejected.
                if (containsKey("wsID")) {
                  getString("wsID")
                      ?: throw IllegalArgumentException(
                          "Argument \"wsID\" is marked as non-null but was passed a null value.")
                } else {
                  ""
                }
              },
          taskID =
              with(bundle) {
                // taskID follows the same missing-or-null handling as the other three IDs.
                if (containsKey("taskID")) {
                  getString("taskID")
                      ?: throw IllegalArgumentException(
                          "Argument \"taskID\" is marked as non-null but was passed a null value.")
                } else {
                  ""
                }
              },
      )
    }
  }
}
