/*
 * Holds the arguments of a mail detail screen and rebuilds them from a Bundle, checking each key
 * in turn and falling back to the constructor's defaults for keys that are absent. A key that is
 * present but holds a null string throws IllegalArgumentException instead of taking the default.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class TaskMailDetailFragmentArgs constructor(
  val taskID: String = "",
  val mailID: String = "",
  val wsID: String = "",
  val isEnableDelete: Boolean = true,
  val emailType: String = "",
  val isMBox: Boolean = false
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TaskMailDetailFragmentArgs {
      // Set before any read so the bundle unparcels with this class's loader.
      bundle.setClassLoader(TaskMailDetailFragmentArgs::class.java.classLoader)
      val __taskID : String
      if (bundle.containsKey("taskID")) {
        __taskID = bundle.getString("taskID") ?: throw IllegalArgumentException("Argument \"taskID\" is marked as non-null but was passed a null value.")
      } else {
        __taskID = ""
      }
      val __mailID : String
      if (bundle.containsKey("mailID")) {
        __mailID = bundle.getString("mailID") ?: throw IllegalArgumentException("Argument \"mailID\" is marked as non-null but was passed a null value.")
      } else {
        __mailID = ""
      }
      val __wsID : String
      if (bundle.containsKey("wsID")) {
        __wsID = bundle.getString("wsID") ?: throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
      } else {
        __wsID = ""
      }
      val __isEnableDelete : Boolean
      if (bundle.containsKey("isEnableDelete")) {
        // isEnableDelete is the only flag that defaults to true. For example, a bundle holding
        // only taskID "t1" yields ("t1", "", "", true, "", false).
        __isEnableDelete = bundle.getBoolean("isEnableDelete")
      } else {
        __isEnableDelete = true
      }
      val __emailType : String
      if (bundle.containsKey("emailType")) {
        __emailType = bundle.getString("emailType") ?: throw IllegalArgumentException("Argument \"emailType\" is marked as non-null but was passed a null value.")
      } else {
        __emailType = ""
      }
      val __isMBox : Boolean
      if (bundle.containsKey("isMBox")) {
        __isMBox = bundle.getBoolean("isMBox")
      } else {
        __isMBox = false
      }
      // Arguments are passed by position, so this order must match the constructor's.
      return TaskMailDetailFragmentArgs(__taskID, __mailID, __wsID, __isEnableDelete, __emailType, __isMBox)
    }
  }
}
