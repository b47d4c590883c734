/*
 * Carries three string IDs for a navigation destination and rebuilds them from a Bundle.
 * fromBundle reads each key on its own: a missing key gives "", and a key present with a null
 * value throws IllegalArgumentException. equals and hashCode both use all three fields, so two
 * instances with the same IDs compare equal and hash alike.
 */
package app.task.ui

import android.os.Bundle
import androidx.navigation.NavArgs

class TaskCustomFieldManageFragmentArgs(
    private val taskID: String,
    private val wsID: String,
    private val prjID: String,
) : NavArgs {

    /**
     * Creates the args with all three IDs empty, the same result fromBundle gives for a Bundle
     * holding none of the keys.
     */
    constructor() : this("", "", "")

    fun getTaskID(): String = taskID

    fun getWsID(): String = wsID

    fun getPrjID(): String = prjID

    override fun toString(): String {
        return "TaskCustomFieldManageFragmentArgs(taskID=" + this.taskID +
                ", wsID=" + this.wsID + ", prjID=" + this.prjID + ")"
    }

    override fun hashCode(): Int {
        // Combines the hashes with multiplier 31 in the order taskID, wsID, prjID, so swapping two
        // IDs usually changes the hash.
        return (((this.taskID.hashCode() * 31) + this.wsID.hashCode()) * 31) + this.prjID.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Checks identity first, then type, then each field in turn, and returns false at the
        // first mismatch.
        return when {
            this === other -> true
            other !is TaskCustomFieldManageFragmentArgs -> false
            this.taskID != other.taskID -> false
            this.wsID != other.wsID -> false
            this.prjID != other.prjID -> false
            else -> true
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskCustomFieldManageFragmentArgs {
            // Sets the class loader before any read so the Bundle unparcels its values with this
            // class's loader.
            bundle.setClassLoader(TaskCustomFieldManageFragmentArgs::class.java.classLoader)
            return TaskCustomFieldManageFragmentArgs(
                if (bundle.containsKey("taskID")) {
                    bundle.getString("taskID")
                        ?: throw IllegalArgumentException("Argument \"taskID\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                if (bundle.containsKey("wsID")) {
                    bundle.getString("wsID")
                        ?: throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                if (bundle.containsKey("prjID")) {
                    bundle.getString("prjID")
                        ?: throw IllegalArgumentException("Argument \"prjID\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                }
            )
        }
    }
}
