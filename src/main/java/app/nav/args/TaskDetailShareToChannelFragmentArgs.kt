/*
 * Carries a single taskID for a share-to-channel destination. fromBundle uses the empty string
 * when the key is absent and throws IllegalArgumentException when the key is present but null.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class TaskDetailShareToChannelFragmentArgs(
    val taskID: String = "",
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskDetailShareToChannelFragmentArgs {
            bundle.setClassLoader(TaskDetailShareToChannelFragmentArgs::class.java.classLoader)
            val __taskID : String?
            if (bundle.containsKey("taskID")) {
                __taskID = bundle.getString("taskID")
                // An empty bundle therefore produces an instance equal to
                // TaskDetailShareToChannelFragmentArgs() with its default.
                if (__taskID == null) {
                    throw IllegalArgumentException("Argument \"taskID\" is marked as non-null but was passed a null value.")
                }
            } else {
                __taskID = ""
            }
            return TaskDetailShareToChannelFragmentArgs(__taskID)
        }
    }
}
