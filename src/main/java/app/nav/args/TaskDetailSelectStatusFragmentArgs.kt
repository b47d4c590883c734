/*
 * Carries the arguments for a status-selection destination and rebuilds them from a Bundle. The
 * four string keys follow one rule: absent means the empty string, and present but null throws
 * IllegalArgumentException. selectedStatus is optional and may stay null; it is read as a
 * TaskStatus only if that class is Parcelable or Serializable. viewFlowType has no default and is
 * checked last, so a bundle that lacks it fails only after every other key has been read.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import io.swit.base.database.model.TaskStatus
import java.io.Serializable

/**
 * viewFlowType has no default, so any caller constructing this class directly must supply it.
 */
data class TaskDetailSelectStatusFragmentArgs(
    val viewFlowType: Int,
    val callFrom: String = "",
    val prjID: String = "",
    val taskID: String = "",
    val excludedStatusID: String = "",
    val selectedStatus: TaskStatus? = null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskDetailSelectStatusFragmentArgs {
            bundle.setClassLoader(TaskDetailSelectStatusFragmentArgs::class.java.classLoader)
            val __callFrom : String?
            if (bundle.containsKey("callFrom")) {
                __callFrom = bundle.getString("callFrom")
                if (__callFrom == null) {
                    throw IllegalArgumentException("Argument \"callFrom\" is marked as non-null but was passed a null value.")
                }
            } else {
                __callFrom = ""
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
            val __taskID : String?
            if (bundle.containsKey("taskID")) {
                __taskID = bundle.getString("taskID")
                if (__taskID == null) {
                    throw IllegalArgumentException("Argument \"taskID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __taskID = ""
            }
            val __excludedStatusID : String?
            if (bundle.containsKey("excludedStatusID")) {
                __excludedStatusID = bundle.getString("excludedStatusID")
                if (__excludedStatusID == null) {
                    throw IllegalArgumentException("Argument \"excludedStatusID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __excludedStatusID = ""
            }
            val __selectedStatus : TaskStatus?
            if (bundle.containsKey("selectedStatus")) {
                // This check tests the class, not the stored value, so it gives the same result
                // for every bundle. It guards the untyped get below.
                if (Parcelable::class.java.isAssignableFrom(TaskStatus::class.java) ||
                        Serializable::class.java.isAssignableFrom(TaskStatus::class.java)) {
                    // Unlike the strings, a stored null is allowed here and becomes a null status.
                    // A value of another type throws ClassCastException on the cast.
                    __selectedStatus = bundle.get("selectedStatus") as TaskStatus?
                } else {
                    throw UnsupportedOperationException(TaskStatus::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __selectedStatus = null
            }
            // containsKey is needed because getInt returns 0 for a missing key, which would look
            // the same as a real 0.
            if (bundle.containsKey("viewFlowType")) {
                val viewFlowType : Int
                viewFlowType = bundle.getInt("viewFlowType")
                // The required Int comes first in the constructor, so it is passed first even
                // though it is read last.
                return TaskDetailSelectStatusFragmentArgs(viewFlowType, __callFrom, __prjID, __taskID,
                        __excludedStatusID, __selectedStatus)
            } else {
                throw IllegalArgumentException("Required argument \"viewFlowType\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
