/*
 * Holds the task-selection dialog's navigation arguments and rebuilds them from a Bundle. Absent
 * keys default to empty strings, and a key present with a null value throws
 * IllegalArgumentException, so callers may omit an argument but never pass null.
 */
package app.ui.channel

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectTaskDialogArgs(
  val wsID: String = "",
  val prjID: String = "",
  val selectedTaskID: String = ""
) : NavArgs {
  /**
   * Prints the dialog-qualified nested name instead of the plain class name.
   */
  override fun toString(): String =
    "SelectLocationBottomSheetDialog\$SelectTaskDialogArgs(wsID=$wsID, prjID=$prjID, selectedTaskID=$selectedTaskID)"

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SelectTaskDialogArgs {
      // Set before reading, so unparceling resolves this app's classes.
      bundle.classLoader = SelectTaskDialogArgs::class.java.classLoader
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
      val __selectedTaskID : String?
      if (bundle.containsKey("selectedTaskID")) {
        __selectedTaskID = bundle.getString("selectedTaskID")
        // Example: {wsID="w", selectedTaskID=null} throws here, after wsID and prjID have already
        // been read.
        if (__selectedTaskID == null) {
          throw IllegalArgumentException("Argument \"selectedTaskID\" is marked as non-null but was passed a null value.")
        }
      } else {
        __selectedTaskID = ""
      }
      return SelectTaskDialogArgs(__wsID, __prjID, __selectedTaskID)
    }
  }
}
