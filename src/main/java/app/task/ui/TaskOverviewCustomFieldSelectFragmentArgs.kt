/*
 * Holds five string arguments (selectItem, content, type, prjID and taskID) for a navigation
 * destination and rebuilds them from a Bundle. fromBundle reads each key independently. An absent
 * key becomes "", while a key present with a null value throws IllegalArgumentException naming
 * that key. equals and hashCode cover all five fields, and toString lists them in declaration
 * order.
 */
package app.task.ui

import android.os.Bundle
import androidx.navigation.NavArgs

class TaskOverviewCustomFieldSelectFragmentArgs(
    private val selectItem: String,
    private val content: String,
    private val type: String,
    private val prjID: String,
    private val taskID: String
) : NavArgs {

    /**
     * Creates the args with all five fields empty, matching what fromBundle returns when none of
     * the keys are present.
     */
    constructor() : this("", "", "", "", "")

    fun getSelectItem(): String = selectItem

    fun getContent(): String = content

    fun getType(): String = type

    fun getPrjID(): String = prjID

    fun getTaskID(): String = taskID

    override fun toString(): String {
        return "TaskOverviewCustomFieldSelectFragmentArgs(selectItem=" + this.selectItem +
                ", content=" + this.content +
                ", type=" + this.type + ", prjID=" + this.prjID + ", taskID=" + this.taskID + ")"
    }

    override fun hashCode(): Int {
        // Folds the five hashes with multiplier 31 in declaration order, as h = (((selectItem*31 +
        // content)*31 + type)*31 + prjID)*31 + taskID, so reordering the fields changes the
        // result.
        return (((((((this.selectItem.hashCode() * 31) + this.content.hashCode()) * 31)
                + this.type.hashCode()) * 31) + this.prjID.hashCode()) * 31) + this.taskID.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        // Checks identity, then type, then each of the five fields in order, and stops at the
        // first one that differs.
        return when {
            this === other -> true
            other !is TaskOverviewCustomFieldSelectFragmentArgs -> false
            this.selectItem != other.selectItem -> false
            this.content != other.content -> false
            this.type != other.type -> false
            this.prjID != other.prjID -> false
            this.taskID != other.taskID -> false
            else -> true
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskOverviewCustomFieldSelectFragmentArgs {
            // The class loader is set before reading so the Bundle unparcels with this class's
            // loader.
            bundle.setClassLoader(TaskOverviewCustomFieldSelectFragmentArgs::class.java.classLoader)
            return TaskOverviewCustomFieldSelectFragmentArgs(
                if (bundle.containsKey("selectItem")) {
                    // Throws instead of substituting "" when the key exists but maps to null, so
                    // only a missing key gets the empty default.
                    bundle.getString("selectItem")
                        ?: throw IllegalArgumentException(
                            "Argument \"selectItem\" is marked as non-null but was passed a null value."
                        )
                } else {
                    ""
                },
                if (bundle.containsKey("content")) {
                    bundle.getString("content")
                        ?: throw IllegalArgumentException(
                            "Argument \"content\" is marked as non-null but was passed a null value."
                        )
                } else {
                    ""
                },
                if (bundle.containsKey("type")) {
                    bundle.getString("type")
                        ?: throw IllegalArgumentException(
                            "Argument \"type\" is marked as non-null but was passed a null value."
                        )
                } else {
                    ""
                },
                if (bundle.containsKey("prjID")) {
                    bundle.getString("prjID")
                        ?: throw IllegalArgumentException(
                            "Argument \"prjID\" is marked as non-null but was passed a null value."
                        )
                } else {
                    ""
                },
                if (bundle.containsKey("taskID")) {
                    bundle.getString("taskID")
                        ?: throw IllegalArgumentException(
                            "Argument \"taskID\" is marked as non-null but was passed a null value."
                        )
                } else {
                    ""
                }
            )
        }
    }
}
