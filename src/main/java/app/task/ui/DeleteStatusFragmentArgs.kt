/*
 * Holds the project ID, status ID and status name passed to a screen in a navigation Bundle. Each
 * key is read on its own: a missing key gives an empty string, but a key present with a null value
 * throws IllegalArgumentException.
 */
package app.task.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeleteStatusFragmentArgs(
  val prjID: String = "",
  val statusID: String = "",
  val statusName: String = "",
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeleteStatusFragmentArgs {
      // Set before any read so the bundle can unparcel its contents with this class's loader.
      bundle.classLoader = DeleteStatusFragmentArgs::class.java.classLoader
      val prjID: String =
        if (bundle.containsKey("prjID")) {
          bundle.getString("prjID")
            ?: throw IllegalArgumentException(
              "Argument \"prjID\" is marked as non-null but was passed a null value."
            )
        } else ""
      val statusID: String =
        if (bundle.containsKey("statusID")) {
          bundle.getString("statusID")
            ?: throw IllegalArgumentException(
              "Argument \"statusID\" is marked as non-null but was passed a null value."
            )
        } else ""
      val statusName: String =
        if (bundle.containsKey("statusName")) {
          bundle.getString("statusName")
            ?: throw IllegalArgumentException(
              "Argument \"statusName\" is marked as non-null but was passed a null value."
            )
        } else ""
      // Example: a bundle holding only statusID "s1" gives prjID "", statusID "s1" and statusName
      // "".
      return DeleteStatusFragmentArgs(prjID, statusID, statusName)
    }
  }
}
