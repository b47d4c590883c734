/*
 * Navigation arguments for the task buckets screen: four string IDs that default to empty plus an
 * isMove flag that defaults to true. fromBundle restores them, treating absent keys as defaults
 * and rejecting string keys that are present with a null value.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class TaskBucketsFragmentArgs(
  val selectID: String = "",
  val wsID: String = "",
  val prjID: String = "",
  val taskID: String = "",
  val isMove: Boolean = true,
) : NavArgs {
  @Suppress("UNCHECKED_CAST")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TaskBucketsFragmentArgs {
      // Setting the class loader before reading lets the bundle unmarshal with the app's classes.
      bundle.classLoader = TaskBucketsFragmentArgs::class.java.classLoader
      return TaskBucketsFragmentArgs(
          selectID =
              with(bundle) {
                // Missing selectID gives the empty string, and a stored null throws
                // IllegalArgumentException.
                if (containsKey("selectID")) {
                  getString("selectID")
                      ?: throw IllegalArgumentException(
                          "Argument \"selectID\" is marked as non-null but was passed a null value.")
                } else {
                  ""
                }
              },
          wsID =
              with(bundle) {
                // wsID follows the same rule: absent means empty, null means an exception.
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
                // prjID: absent means empty, null means an exception.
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
                // taskID: absent means empty, null means an exception.
                if (containsKey("taskID")) {
                  getString("taskID")
                      ?: throw IllegalArgumentException(
                          "Argument \"taskID\" is marked as non-null but was passed a null value.")
                } else {
                  ""
                }
              },
          isMove = with(bundle) { if (containsKey("isMove")) getBoolean("isMove") else true },
      )
    }
  }
}
