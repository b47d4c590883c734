/*
 * Carries taskID, wsID and type for a direct-channel share destination, and rebuilds them from a
 * Bundle. Each key is read in turn under the same rule. An absent key gives the empty string. A
 * key present but null throws IllegalArgumentException, which stops the parse at that key. Here
 * type defaults to the empty string.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The constructor defaults match the fromBundle fallbacks, so an empty bundle yields an instance
 * equal to the no-argument one.
 */
data class TaskDetailShareToDirectChannelFragmentArgs(
    val taskID: String = "",
    val wsID: String = "",
    val type: String = "",
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskDetailShareToDirectChannelFragmentArgs {
            bundle.setClassLoader(TaskDetailShareToDirectChannelFragmentArgs::class.java.classLoader)
            val __taskID : String?
            if (bundle.containsKey("taskID")) {
                __taskID = bundle.getString("taskID")
                // For example, a bundle holding only wsID="w" gives taskID "", wsID "w" and type
                // "".
                if (__taskID == null) {
                    throw IllegalArgumentException("Argument \"taskID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __taskID = ""
            }
            val __wsID : String?
            if (bundle.containsKey("wsID")) {
                __wsID = bundle.getString("wsID")
                if (__wsID == null) {
                    throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __wsID = ""
            }
            val __type : String?
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type")
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
                }
            } else {
                __type = ""
            }
            // Arguments go by position in taskID, wsID, type order. This class lists taskID before
            // wsID, unlike the other argument classes here, so keep the two aligned.
            return TaskDetailShareToDirectChannelFragmentArgs(__taskID, __wsID, __type)
        }
    }
}
