/*
 * Rebuilds the navigation arguments for a custom field info screen from a Bundle. fromBundle
 * requires content and type. prjID, wsID and taskID default to empty strings when their keys are
 * absent. Any of those keys that is present but holds null makes it throw
 * IllegalArgumentException.
 */
package app.nav.args
import androidx.navigation.NavArgs

import android.os.Bundle
import android.os.Parcelable
import app.valviDex.BundleHelper
import io.swit.base.database.model.TaskCustomFieldManagerContent
import java.io.Serializable

data class TaskCustomFieldInfoFragmentArgs(
    val content : TaskCustomFieldManagerContent,
    val type : Int,
    val prjID:String ="",
    val wsID:String ="",
    val taskID:String=""
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TaskCustomFieldInfoFragmentArgs {
            // Presence of content is checked through BundleHelper.hasArgument, while the later
            // keys are checked with Bundle.containsKey.
            if(!BundleHelper.hasArgument(bundle, "bundle", TaskCustomFieldInfoFragmentArgs::class.java, "content")){
                throw IllegalArgumentException("Required argument \"content\" is missing and does not have an android:defaultValue")
            }
            // The test is on a fixed class, so it gives the same result on every call. If it
            // fails, every call throws UnsupportedOperationException once content is present.
            if (Parcelable::class.java.isAssignableFrom(TaskCustomFieldManagerContent::class.java) ||
                Serializable::class.java.isAssignableFrom(TaskCustomFieldManagerContent::class.java)) {
                // A key that holds null throws here. A value of another type fails the cast with
                // ClassCastException.
                val content = bundle.get("content") as TaskCustomFieldManagerContent? ?: throw IllegalArgumentException("Argument \"content\" is marked as non-null but was passed a null value.")
                // An absent key gives "", and a present key holding null throws. For example, a
                // bundle without prjID yields prjID = "".
                val prjID : String =if (bundle.containsKey("prjID")) {
                    val resolvedValue =
                        bundle.getString("prjID") ?:
                        throw IllegalArgumentException("Argument \"prjID\" is marked as non-null but was passed a null value.")

                    resolvedValue
                } else {
                    ""
                }
                val wsID : String =if (bundle.containsKey("wsID")) {
                    val resolvedValue =
                        bundle.getString("wsID") ?:
                        throw IllegalArgumentException("Argument \"wsID\" is marked as non-null but was passed a null value.")

                    resolvedValue
                } else {
                    ""
                }
                val taskID : String =if (bundle.containsKey("taskID")) {
                    val resolvedValue =
                        bundle.getString("taskID") ?:
                        throw IllegalArgumentException("Argument \"taskID\" is marked as non-null but was passed a null value.")

                    resolvedValue
                } else {
                    ""
                }
                // type is checked after the optional strings, so a null prjID, wsID or taskID is
                // reported before a missing type.
                if (!bundle.containsKey("type")) {
                    throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
                }
                // Because the key was checked first, a missing type cannot silently become
                // getInt's default of 0.
                val type = bundle.getInt("type")
                return TaskCustomFieldInfoFragmentArgs(content,type,prjID,wsID,taskID)
            } else {
                throw
                UnsupportedOperationException(TaskCustomFieldManagerContent::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
