/*
 * Navigation arguments for adding a task custom field: a required TaskCustomFieldManagerContent to
 * copy plus three optional strings, restored by fromBundle. The strings are empty when absent and
 * throw when present but null, while copyItem has no default, so a bundle without it always fails.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.swit.base.database.model.TaskCustomFieldManagerContent
import java.io.Serializable

data class TaskCustomFieldAddFragmentArgs(
  val copyItem: TaskCustomFieldManagerContent,
  val wsID: String = "",
  val prjID: String = "",
  val type: String = "",
) : NavArgs {
  @Suppress("UNCHECKED_CAST")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TaskCustomFieldAddFragmentArgs {
      bundle.classLoader = TaskCustomFieldAddFragmentArgs::class.java.classLoader
      // Named arguments are evaluated in the order written here, not the constructor's order, so
      // the three strings are checked before copyItem and a null wsID is reported ahead of a
      // missing copyItem.
      return TaskCustomFieldAddFragmentArgs(
          wsID =
              with(bundle) {
                // A missing wsID becomes empty, and a null value throws IllegalArgumentException.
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
                // prjID is handled like wsID.
                if (containsKey("prjID")) {
                  getString("prjID")
                      ?: throw IllegalArgumentException(
                          "Argument \"prjID\" is marked as non-null but was passed a null value.")
                } else {
                  ""
                }
              },
          type =
              with(bundle) {
                // type is handled like wsID.
                if (containsKey("type")) {
                  getString("type")
                      ?: throw IllegalArgumentException(
                          "Argument \"type\" is marked as non-null but was passed a null value.")
                } else {
                  ""
                }
              },
          copyItem =
              with(bundle) {
                // The type test depends only on the class, so it gives the same answer for every
                // bundle. After it passes, a non-null value of another type makes the cast throw
                // ClassCastException, and a null value throws IllegalArgumentException.
                if (containsKey("copyItem")) {
                  (if (Parcelable::class.java.isAssignableFrom(TaskCustomFieldManagerContent::class.java) || Serializable::class.java.isAssignableFrom(TaskCustomFieldManagerContent::class.java)) {
                    get("copyItem") as TaskCustomFieldManagerContent?
                  } else {
                    throw UnsupportedOperationException("${TaskCustomFieldManagerContent::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                  }) ?: throw IllegalArgumentException(
                      "Argument \"copyItem\" is marked as non-null but was passed a null value.")
                } else {
                  // Unlike the string arguments, a missing copyItem cannot fall back to a default.
                  throw IllegalArgumentException(
                      "Required argument \"copyItem\" is missing and does not have an android:defaultValue")
                }
              },
      )
    }
  }
}
