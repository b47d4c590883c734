/*
 * Holds the arguments of a task projects screen and rebuilds them from a Bundle. Each present key
 * is read and each absent one takes the same default as the constructor, while a present but null
 * string throws IllegalArgumentException.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class TaskProjectsFragmentArgs constructor(
  val isMyTask: Boolean = false,
  val wsID: String = "",
  val prjID: String = "",
  val selectedPrjID: String = ""
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TaskProjectsFragmentArgs {
      bundle.setClassLoader(TaskProjectsFragmentArgs::class.java.classLoader)
      val __isMyTask : Boolean
      if (bundle.containsKey("isMyTask")) {
        // getBoolean reads false when the stored value is not a Boolean, the same result as an
        // absent key.
        __isMyTask = bundle.getBoolean("isMyTask")
      } else {
        __isMyTask = false
      }
      val __wsID : String
      if (bundle.containsKey("wsID")) {
        __wsID = bundle.getString("wsID") ?: throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
      } else {
        __wsID = ""
      }
      val __prjID : String
      if (bundle.containsKey("prjID")) {
        __prjID = bundle.getString("prjID") ?: throw IllegalArgumentException("Argument \"prjID\" is marked as non-null but was passed a null value.")
      } else {
        __prjID = ""
      }
      val __selectedPrjID : String
      if (bundle.containsKey("selectedPrjID")) {
        __selectedPrjID = bundle.getString("selectedPrjID") ?: throw IllegalArgumentException("Argument \"selectedPrjID\" is marked as non-null but was passed a null value.")
      } else {
        __selectedPrjID = ""
      }
      // For example, a bundle with only wsID "w" gives (false, "w", "", "").
      return TaskProjectsFragmentArgs(__isMyTask, __wsID, __prjID, __selectedPrjID)
    }
  }
}
