/*
 * Holds the task-selection fragment's navigation arguments, three strings that default to empty,
 * and rebuilds them from a Bundle, reading wsID, prjID and selectedTaskID in that order. A missing
 * key keeps the empty default, and a present key mapped to null throws IllegalArgumentException.
 * toString is the data class default.
 */
package app.ui.channel

import android.os.Bundle
import androidx.navigation.NavArgs

data class SelectTaskFragmentArgs(
  val wsID: String = "",
  val prjID: String = "",
  val selectedTaskID: String = ""
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SelectTaskFragmentArgs {
      // Set first, so values are unparceled with this class's loader.
      bundle.classLoader = SelectTaskFragmentArgs::class.java.classLoader
      val __wsID : String?
      if (bundle.containsKey("wsID")) {
        __wsID = bundle.getString("wsID")
        if (__wsID == null) {
          throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
        }
      } else {
        // An empty string, not null, marks an absent workspace ID.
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
        if (__selectedTaskID == null) {
          throw IllegalArgumentException("Argument \"selectedTaskID\" is marked as non-null but was passed a null value.")
        }
      } else {
        __selectedTaskID = ""
      }
      return SelectTaskFragmentArgs(__wsID, __prjID, __selectedTaskID)
    }
  }
}
