/*
 * Holds the navigation arguments of the due-time screen and rebuilds them from a Bundle. Each of
 * the five keys is read on its own: an absent key takes the same default as the constructor, and a
 * present key is read with the matching Bundle getter. The two string arguments reject an explicit
 * null with IllegalArgumentException, while the two object arguments accept null.
 */
package app.duetime

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.swit.base.database.model.DueTime
import io.swit.base.database.model.TaskCustomFieldContent

data class DueTimeFragmentArgs(
    val taskID: String = "",
    val dueTime: DueTime? = null,
    val callFrom: String = "detail",
    val isEdit: Boolean = false,
    val content: TaskCustomFieldContent? = null) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): DueTimeFragmentArgs {
            // Set before any read so that Parcelable values such as DueTime can be unmarshalled
            // with the app's class loader.
            __bundle.setClassLoader(DueTimeFragmentArgs::class.java.classLoader)
            val __resultTaskID : String?
            if (__bundle.containsKey("taskID")) {
                __resultTaskID = __bundle.getString("taskID")
                if (__resultTaskID == null) {
                    throw IllegalArgumentException("Argument \"taskID\" is marked as non-null but was passed a null value.")
                }
            } else {
                // Matches the constructor default, so an empty bundle yields the same result as
                // DueTimeFragmentArgs().
                __resultTaskID = ""
            }
            val __resultDueTime : DueTime?
            if (__bundle.containsKey("dueTime")) {
                // The check is on the declared class, not on the stored value, so if neither
                // interface were implemented the read would throw even for a null value.
                if (Parcelable::class.java.isAssignableFrom(DueTime::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(DueTime::class.java)) {
                    // The nullable cast admits null, so a key stored with a null value yields null
                    // rather than an exception.
                    __resultDueTime = __bundle.get("dueTime") as DueTime?
                } else {
                    throw UnsupportedOperationException(DueTime::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __resultDueTime = null
            }
            val __resultCallFrom : String?
            if (__bundle.containsKey("callFrom")) {
                __resultCallFrom = __bundle.getString("callFrom")
                if (__resultCallFrom == null) {
                    throw IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.")
                }
            } else {
                __resultCallFrom = "detail"
            }
            val __resultIsEdit : Boolean
            if (__bundle.containsKey("isEdit")) {
                // Reached only when the key exists; for example, a bundle holding only isEdit=true
                // gives the default taskID, callFrom "detail", isEdit true and both objects null.
                __resultIsEdit = __bundle.getBoolean("isEdit")
            } else {
                __resultIsEdit = false
            }
            val __resultContent : TaskCustomFieldContent?
            if (__bundle.containsKey("content")) {
                if (Parcelable::class.java.isAssignableFrom(TaskCustomFieldContent::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(TaskCustomFieldContent::class.java)) {
                    __resultContent = __bundle.get("content") as TaskCustomFieldContent?
                } else {
                    throw UnsupportedOperationException(TaskCustomFieldContent::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __resultContent = null
            }
            return DueTimeFragmentArgs(__resultTaskID, __resultDueTime, __resultCallFrom,
                    __resultIsEdit, __resultContent)
        }
    }
}
