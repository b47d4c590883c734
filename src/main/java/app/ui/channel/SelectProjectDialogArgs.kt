/*
 * Holds the navigation arguments of the project-selection dialog and rebuilds them from a Bundle.
 * fromBundle reads each key on its own: a missing key falls back to false or an empty string,
 * while a string key that is present but null throws IllegalArgumentException. For example, a
 * bundle holding only wsID "w1" yields (false, "w1", "", "").
 */
package app.ui.channel

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectProjectDialogArgs(
  val isMyTask: Boolean = false,
  val wsID: String = "",
  val prjID: String = "",
  val selectedPrjID: String = ""
) : NavArgs {
  /**
   * Prints the dialog-qualified nested name instead of the plain class name.
   */
  override fun toString(): String =
    "SelectLocationBottomSheetDialog\$SelectProjectDialogArgs(isMyTask=$isMyTask, wsID=$wsID, prjID=$prjID, selectedPrjID=$selectedPrjID)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SelectProjectDialogArgs {
      // Set before any value is read, so the bundle unparcels with this app's classes.
      bundle.classLoader = SelectProjectDialogArgs::class.java.classLoader
      val __isMyTask : Boolean
      if (bundle.containsKey("isMyTask")) {
        __isMyTask = bundle.getBoolean("isMyTask")
      } else {
        __isMyTask = false
      }
      val __wsID : String?
      if (bundle.containsKey("wsID")) {
        __wsID = bundle.getString("wsID")
        if (__wsID == null) {
          throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
        }
      } else {
        __wsID = ""
      }
      val __prjID : String?
      if (bundle.containsKey("prjID")) {
        __prjID = bundle.getString("prjID")
        if (__prjID == null) {
          throw IllegalArgumentException("Argument \"prjID\" is marked as non-null but was passed a null value.")
        }
      } else {
        __prjID = ""
      }
      val __selectedPrjID : String?
      if (bundle.containsKey("selectedPrjID")) {
        __selectedPrjID = bundle.getString("selectedPrjID")
        if (__selectedPrjID == null) {
          throw IllegalArgumentException("Argument \"selectedPrjID\" is marked as non-null but was passed a null value.")
        }
      } else {
        __selectedPrjID = ""
      }
      return SelectProjectDialogArgs(__isMyTask, __wsID, __prjID, __selectedPrjID)
    }
  }
}
