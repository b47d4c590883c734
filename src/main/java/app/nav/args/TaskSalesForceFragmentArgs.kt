/*
 * Carries six string navigation arguments and rebuilds them from a Bundle, one key at a time in
 * constructor order. Each absent key becomes the empty string, matching the constructor defaults.
 * Each key present with a null value throws IllegalArgumentException naming that argument, and the
 * first such key stops the parse.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class TaskSalesForceFragmentArgs constructor(
  val wsID: String = "",
  val prjID: String = "",
  val taskID: String = "",
  val appID: String = "",
  val appName: String = "",
  val appBlocks: String = ""
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TaskSalesForceFragmentArgs {
      // Must run before the reads below so any unparcelling of the bundle uses this class's
      // loader.
      bundle.setClassLoader(TaskSalesForceFragmentArgs::class.java.classLoader)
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
      val __taskID : String
      if (bundle.containsKey("taskID")) {
        __taskID = bundle.getString("taskID") ?: throw IllegalArgumentException("Argument \"taskID\" is marked as non-null but was passed a null value.")
      } else {
        __taskID = ""
      }
      val __appID : String
      if (bundle.containsKey("appID")) {
        __appID = bundle.getString("appID") ?: throw IllegalArgumentException("Argument \"appID\" is marked as non-null but was passed a null value.")
      } else {
        __appID = ""
      }
      val __appName : String
      if (bundle.containsKey("appName")) {
        __appName = bundle.getString("appName") ?: throw IllegalArgumentException("Argument \"appName\" is marked as non-null but was passed a null value.")
      } else {
        __appName = ""
      }
      val __appBlocks : String
      if (bundle.containsKey("appBlocks")) {
        // appBlocks is taken as a plain string, and its contents are not parsed here.
        __appBlocks = bundle.getString("appBlocks") ?: throw IllegalArgumentException("Argument \"appBlocks\" is marked as non-null but was passed a null value.")
      } else {
        __appBlocks = ""
      }
      // For example, an empty bundle gives six empty strings, while {appID="a", appName=null}
      // throws for appName after appID has been read.
      return TaskSalesForceFragmentArgs(__wsID, __prjID, __taskID, __appID, __appName, __appBlocks)
    }
  }
}
