/*
 * Carries five string navigation arguments and rebuilds them from a Bundle. Every field defaults
 * to the empty string, so afterwards a missing key cannot be told apart from one explicitly set to
 * "".
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class TaskSalesForceDetailFragmentArgs constructor(
  val wsID: String = "",
  val connID: String = "",
  val taskID: String = "",
  val sfdcID: String = "",
  val refValue: String = ""
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): TaskSalesForceDetailFragmentArgs {
      // Assigning the class loader first lets the bundle unparcel its contents with this class's
      // loader.
      bundle.setClassLoader(TaskSalesForceDetailFragmentArgs::class.java.classLoader)
      val __wsID : String
      if (bundle.containsKey("wsID")) {
        // A key present with a null value is rejected rather than defaulted, so callers must leave
        // a key out instead of passing null.
        __wsID = bundle.getString("wsID") ?: throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
      } else {
        __wsID = ""
      }
      val __connID : String
      if (bundle.containsKey("connID")) {
        __connID = bundle.getString("connID") ?: throw IllegalArgumentException("Argument \"connID\" is marked as non-null but was passed a null value.")
      } else {
        __connID = ""
      }
      val __taskID : String
      if (bundle.containsKey("taskID")) {
        __taskID = bundle.getString("taskID") ?: throw IllegalArgumentException("Argument \"taskID\" is marked as non-null but was passed a null value.")
      } else {
        __taskID = ""
      }
      val __sfdcID : String
      if (bundle.containsKey("sfdcID")) {
        __sfdcID = bundle.getString("sfdcID") ?: throw IllegalArgumentException("Argument \"sfdcID\" is marked as non-null but was passed a null value.")
      } else {
        __sfdcID = ""
      }
      val __refValue : String
      if (bundle.containsKey("refValue")) {
        __refValue = bundle.getString("refValue") ?: throw IllegalArgumentException("Argument \"refValue\" is marked as non-null but was passed a null value.")
      } else {
        __refValue = ""
      }
      // For example, {wsID="w", taskID="t"} gives ("w", "", "t", "", ""); the positional order
      // must match the constructor.
      return TaskSalesForceDetailFragmentArgs(__wsID, __connID, __taskID, __sfdcID, __refValue)
    }
  }
}
