/*
 * Carries the ids, parent name and type string for a move destination, and rebuilds them from a
 * Bundle. fromBundle handles all five keys the same way. An absent key takes its default, a key
 * stored as null throws IllegalArgumentException, and otherwise the stored string is used. Every
 * default is the empty string except type, which defaults to "task" both in the constructor and in
 * fromBundle, so the two paths agree.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * These defaults mirror the fallbacks in fromBundle. Changing one without the other makes a
 * default-constructed instance differ from one built from an empty bundle.
 */
data class TaskDetailMoveFragmentArgs(
    val wsID: String = "",
    val prjID: String = "",
    val taskID: String = "",
    val parentName: String = "",
    val type: String = "task",
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskDetailMoveFragmentArgs {
            bundle.setClassLoader(TaskDetailMoveFragmentArgs::class.java.classLoader)
            val __wsID : String?
            if (bundle.containsKey("wsID")) {
                __wsID = bundle.getString("wsID")
                if (__wsID == null) {
                    throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
                }
            } else {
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
            val __taskID : String?
            if (bundle.containsKey("taskID")) {
                __taskID = bundle.getString("taskID")
                if (__taskID == null) {
                    throw IllegalArgumentException("Argument \"taskID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __taskID = ""
            }
            val __parentName : String?
            if (bundle.containsKey("parentName")) {
                __parentName = bundle.getString("parentName")
                // An empty string is accepted as a real value; only null is rejected.
                if (__parentName == null) {
                    throw IllegalArgumentException("Argument \"parentName\" is marked as non-null but was passed a null value.")
                }
            } else {
                __parentName = ""
            }
            // type is the one field with a non-empty fallback. An empty bundle yields type "task",
            // while a bundle holding type="" keeps the empty string.
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                __type = "task"
            }
            // All five arguments are Strings passed by position, so swapping two of them would
            // compile without error. Keep the constructor's declaration order.
            return TaskDetailMoveFragmentArgs(__wsID, __prjID, __taskID, __parentName, __type)
        }
    }
}
